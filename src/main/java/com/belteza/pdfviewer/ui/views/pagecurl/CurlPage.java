/*
 * Draws one page bitmap as a flat textured quad with fixed-function OpenGL ES. The constructor
 * fills direct buffers with the rectangle's corners and the matching texture corners. draw uploads
 * the bitmap into a texture on its first call, then draws the quad as a triangle strip. draw must
 * run on the GL thread with a current context, and the texture belongs to that context.
 */
package com.belteza.pdfviewer.ui.views.pagecurl;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One page's bitmap drawn as a textured rectangle at its place in GL coordinates.
 */
public class CurlPage {
    private final Bitmap bitmap;
    private final FloatBuffer vertices;
    private final FloatBuffer textureCoordinates;
    private int[] texture;

    public CurlPage(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        // Corners go left-top, left-bottom, right-top, right-bottom, so a four-vertex strip forms
        // two triangles that cover the rectangle.
        vertices = buffer(rect.left, rect.top, rect.left, rect.bottom, rect.right, rect.top, rect.right, rect.bottom);
        // The texture corners follow the same order, so the bitmap's top-left lands on the
        // rectangle's left-top corner.
        textureCoordinates = buffer(0, 0, 0, 1, 1, 0, 1, 1);
    }

    private static FloatBuffer buffer(float... values) {
        // GL reads vertex data from direct, native-order memory, four bytes per float.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding to 0 lets GL read from the first value.
        buffer.put(values).position(0);
        return buffer;
    }

    public void draw(GL10 gl) {
        // The texture is made on the first draw because GL calls are only valid on the render
        // thread.
        if (texture == null) {
            texture = new int[1];
            gl.glGenTextures(1, texture, 0);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture[0]);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureCoordinates);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        // The client states and texturing are switched back off so drawing that follows is not
        // affected.
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }
}
