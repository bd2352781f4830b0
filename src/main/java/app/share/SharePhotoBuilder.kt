/*
 * Holds the parts of a SharePhoto while it is rebuilt. populateFromPhoto copies the photo's bundle
 * entries into the inherited params and takes its image, URI, user-generated flag and caption, and
 * does nothing when given null.
 */
package app.share

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import app.media.ShareMediaBuilder

import com.facebook.share.model.SharePhoto

class SharePhotoBuilder(kind: Int) : ShareMediaBuilder(kind) {
    var image: Bitmap? = null

    var imageUri: Uri? = null

    var userGenerated: Boolean = false

    var caption: String? = null

    fun populateFromPhoto(photo: SharePhoto?) {
        photo?.let {
            (params as Bundle).putAll(it.a)
            image = it.b
            imageUri = it.c
            userGenerated = it.d
            caption = it.e
        }
    }
}
