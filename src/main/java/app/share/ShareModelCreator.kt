/*
 * Reads Facebook share models from a Parcel and allocates arrays for them. Kinds 0 to 10 each map
 * to a fixed type, and any other value falls back to ShareVideoContent in both methods. Both
 * results are cast to T without a check, so if a creator's kind does not match T, the failure only
 * shows where the caller uses the value.
 */
package app.share

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.facebook.appevents.p_2
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.GameRequestContent
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent

import app.permission.MyListHost

// kind selects which share model type this creator reads and allocates
class ShareModelCreator<T>(
    val kind: Int
) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = when (kind) {
        0 -> CameraEffectTextures(source)
        1 -> GameRequestContent(source)
        // This model is read in stages from one parcel, and the reads must stay in this order:
        // first the constructor's own reads, then a string into g, then the arguments parcelable,
        // then the textures parcelable.
        2 ->
            source
                .let(::ShareCameraEffectContent)
                .apply { g = source.readString() }
                .apply {
                    // If the arguments entry is null the copy is skipped, but h is still built
                    // from the builder, just without those values.
                    val builder = p_2(16)
                    val arguments = source.readParcelable<CameraEffectArguments>(
                        CameraEffectArguments::class.java.classLoader
                    )
                    arguments?.let { (builder.b as Bundle).putAll(it.a) }
                    h = CameraEffectArguments(builder)
                }
                .apply {
                    // Textures follow the same pattern with a MyListHost builder, and i is
                    // assigned even when the parcel held null.
                    val builder = MyListHost(19)
                    val textures = source.readParcelable<CameraEffectTextures>(
                        CameraEffectTextures::class.java.classLoader
                    )
                    textures?.let { (builder.value as Bundle).putAll(it.a) }
                    i = CameraEffectTextures(builder)
                }
        3 -> ShareHashtag(source)
        4 -> ShareLinkContent(source)
        5 -> ShareMediaContent(source)
        6 -> ShareMessengerURLActionButton(source)
        7 -> SharePhoto(source)
        8 -> SharePhotoContent(source)
        9 -> ShareStoryContent(source)
        10 -> ShareVideo(source)
        else -> ShareVideoContent(source)
    } as T

    /**
     * This must mirror the kind mapping in createFromParcel, including the ShareVideoContent
     * fallback, so that arrays are typed like the objects this creator makes.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<CameraEffectTextures>(size)
        1 -> arrayOfNulls<GameRequestContent>(size)
        2 -> arrayOfNulls<ShareCameraEffectContent>(size)
        3 -> arrayOfNulls<ShareHashtag>(size)
        4 -> arrayOfNulls<ShareLinkContent>(size)
        5 -> arrayOfNulls<ShareMediaContent>(size)
        6 -> arrayOfNulls<ShareMessengerURLActionButton>(size)
        7 -> arrayOfNulls<SharePhoto>(size)
        8 -> arrayOfNulls<SharePhotoContent>(size)
        9 -> arrayOfNulls<ShareStoryContent>(size)
        10 -> arrayOfNulls<ShareVideo>(size)
        else -> arrayOfNulls<ShareVideoContent>(size)
    } as Array<T?>
}
