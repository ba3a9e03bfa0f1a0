/*
 * A media source on an SMB share, as SmbFileInfo refers to it; the app names the type only.
 */
package o9;

public class SmbMediaSource {
}
