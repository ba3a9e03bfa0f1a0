/*
 * One copy of ApkCopyService: the asset it copies, the file name it gets in Downloads and the
 * asset's size.
 */
package apkcopy;

public class CopyTaskInfo {

    public String fileName;
    public String targetFileName;
    public long totalBytes;
}
