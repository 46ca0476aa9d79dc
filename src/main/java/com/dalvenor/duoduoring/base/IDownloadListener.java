package com.dalvenor.duoduoring.base;

/**
 * Subclasses must handle success. Failure is ignored unless it is overridden.
 */
public abstract class IDownloadListener {

    /**
     * 下载成功
     *
     * @param filepath 文件的路径
     */
    public abstract void onDownLoadSuccess(String filepath);

    /**
     * 下载失败
     *
     * @param msg 失败的原因
     */
    public void onDownLoadFail(String msg) {

    }
}
