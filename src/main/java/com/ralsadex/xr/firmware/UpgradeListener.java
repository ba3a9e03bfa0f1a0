package com.ralsadex.xr.firmware;

/**
 * Reports how a firmware upgrade is going and how it ends, either as success or as failure or
 * abort.
 */
public interface UpgradeListener {

    /**
     * upgrade success
     */
    void onFinish();

    /**
     * upgrade fail or abort
     */
    void onError();

    /**
     * upgrade progress
     *
     * @param progress
     */
    void onProgress(int progress);

}
