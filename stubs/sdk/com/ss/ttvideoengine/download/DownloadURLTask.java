// Stand-in for the video SDK's URL download task (com.ss.ttvideoengine.download.DownloadURLTask): a
// DownloadTask made from the video's URLs (the first one is fetched), its cache key and its video id.
package com.ss.ttvideoengine.download;

public class DownloadURLTask extends DownloadTask {
    DownloadURLTask(String[] urls, String key, String videoId) {
        super(urls, key, videoId);
    }
}
