/*
 * Single-method callback that delivers a File through onFileReady.
 */
package app.download;

import java.io.File;

/**
 * 文件操作回调接口
 */
public interface FileCallback {
    void onFileReady(File file);
}
