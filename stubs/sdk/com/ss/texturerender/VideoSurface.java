// Stand-in for the video SDK's render surface (com.ss.texturerender.VideoSurface). Nothing is rendered
// here; the type exists for the player callbacks that name it.
package com.ss.texturerender;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class VideoSurface extends Surface {
    public VideoSurface(SurfaceTexture texture) {
        super(texture);
    }
}
