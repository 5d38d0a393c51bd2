/*
 * Glide runs transform on each decoded bitmap and uses equals, hashCode and updateDiskCacheKey to
 * tell transformations apart in its memory and disk caches, so all three depend on the same state:
 * the class ID and radius.
 */
package common.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by radius pixels.
 */
public class RoundTransform extends BitmapTransformation {
    private static final String ID = "common.image.RoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    public float radius;

    public RoundTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The float radius is truncated to whole pixels, so 7.9 rounds corners by 7; outWidth and
        // outHeight play no part.
        return TransformationUtils.roundedCorners(pool, toTransform, (int) radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The float's four big-endian bytes follow the ID, so radius 8 and radius 12 get different
        // disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
