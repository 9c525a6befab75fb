// Stand-in for the social SDK's shared link: it holds the link's address.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    private Uri contentUrl;

    public Uri getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        private final ShareLinkContent content = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            content.contentUrl = contentUrl;
            return this;
        }

        public ShareLinkContent build() {
            // Returns its own instance; the SDK builds a new one.
            return content;
        }
    }
}
