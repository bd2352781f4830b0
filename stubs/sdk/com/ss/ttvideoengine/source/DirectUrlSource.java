// Stand-in for the video SDK's direct-URL media source (com.ss.ttvideoengine.source.DirectUrlSource):
// a video id, the URLs it can be fetched from with the cache key of each, and a tag the code attaches.
package com.ss.ttvideoengine.source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectUrlSource {
    private final String vid;
    private final List<UrlItem> items;
    private final Object tag;

    private DirectUrlSource(Builder builder) {
        vid = builder.vid;
        items = Collections.unmodifiableList(new ArrayList<>(builder.items));
        tag = builder.tag;
    }

    public String vid() {
        return vid;
    }

    public List<UrlItem> items() {
        return items;
    }

    public Object tag() {
        return tag;
    }

    /** The first item's URL, or null when the source has no items. */
    public String firstUrl() {
        return items.isEmpty() ? null : items.get(0).url;
    }

    /** The first item's cache key, or null when the source has no items. */
    public String firstCacheKey() {
        return items.isEmpty() ? null : items.get(0).cacheKey;
    }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();
        private Object tag;

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(this);
        }
    }

    public static class UrlItem {
        public final String url;
        public final String cacheKey;

        private UrlItem(String url, String cacheKey) {
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String url;
            private String cacheKey;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(url, cacheKey);
            }
        }
    }
}
