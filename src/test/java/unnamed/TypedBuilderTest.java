package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;

public class TypedBuilderTest {
    @Test
    public void eachFactorySetsItsOption() {
        ObjectKey signature = new ObjectKey("v2");

        assertEquals(Bitmap.class, TypedBuilder.forClass(Bitmap.class).getResourceClass());
        assertSame(DiskCacheStrategy.NONE, TypedBuilder.forKey(DiskCacheStrategy.NONE).getDiskCacheStrategy());
        assertSame(signature, TypedBuilder.forOptions(signature).getSignature());
    }
}
