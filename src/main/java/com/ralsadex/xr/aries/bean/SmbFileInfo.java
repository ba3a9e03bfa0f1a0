/*
 * Bundles an SMB file entry with the media source it came from, plus a directory flag.
 */
package com.ralsadex.xr.aries.bean;

import o9.SmbMediaSource;

import ya.SmbFileEntry;

public class SmbFileInfo {

    private boolean isDirectory;
    private SmbFileEntry smbFile;
    private SmbMediaSource smbMediaSource;

    /**
     * The directory flag is taken as given by the caller and is not derived from smbFile.
     */
    public SmbFileInfo(boolean isDirectory, SmbFileEntry smbFile,SmbMediaSource smbMediaSource){
        this.isDirectory = isDirectory;
        this.smbFile = smbFile;
        this.smbMediaSource = smbMediaSource;
    }

    public SmbFileEntry getSmbFile(){
        return smbFile;
    }

    public SmbMediaSource getSmbMediaSource() {
        return smbMediaSource;
    }

    public boolean isDirectory(){
        return isDirectory;
    }
}
