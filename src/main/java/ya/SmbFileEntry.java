/*
 * A file entry on an SMB share, as SmbFileInfo refers to it; the app names the type only.
 */
package ya;

public class SmbFileEntry {
}
