/*
 * Stand-in for the GLTextureView of the Muzei project (com.google.android.apps.muzei.render,
 * published in no registry here): the VR video's OpenGL surface, a plain TextureView here.
 */
package com.google.android.apps.muzei.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
