/*
 * Inflates every generated view-binding class found beside two anchor classes, one in this app's
 * binding package and one in the base library's, under the app theme, then measures each root at
 * phone size. Binding classes are found by listing the directory holding each anchor's .class
 * file, loaded by name, and driven by reflection through their static inflate and getRoot methods.
 * Failures are gathered with their deepest cause, so one run reports every broken layout at once
 * instead of stopping at the first.
 */
package com.norvotec.jd831.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.lannelix.base.databinding.BaseTopBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout inflates through its binding class, and each binding's bind() finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Layouts resolve their theme attributes against this wrapper's theme rather than the bare
        // application context.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.norvotec.cl831.R.style.AppTheme_Base);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Class<?> anchor : new Class<?>[]{ActivityLoginBinding.class, BaseTopBinding.class}) {
            // Finds the compiled classes directory by turning the anchor's own .class resource
            // into a file, so this works only while classes sit on disk as files and not inside a
            // jar.
            File dir = new File(anchor.getResource(anchor.getSimpleName() + ".class").toURI()).getParentFile();
            for (String f : dir.list()) {
                // Skips classes that are not bindings, and nested or anonymous classes, whose
                // names contain $.
                if (!f.endsWith("Binding.class") || f.contains("$")) {
                    continue;
                }
                Class<?> c = Class.forName(anchor.getPackage().getName() + "." + f.replace(".class", ""));
                count++;
                try {
                    Object b = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(ctx), false);
                    View root = (View) c.getMethod("getRoot").invoke(b);
                    // 720 wide and at most 1280 high matches the 360x640dp xhdpi qualifiers, so
                    // layout code that inflation alone does not reach also runs.
                    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
                } catch (Throwable t) {
                    // Reflection wraps errors in InvocationTargetException, so the chain is
                    // followed to its root cause for a readable message.
                    Throwable x = t;
                    while (x.getCause() != null) {
                        x = x.getCause();
                    }
                    failed.add(c.getSimpleName() + ": " + x);
                }
            }
        }
        // Pins the number of binding classes found: adding or removing a layout changes it, and a
        // wrong directory shows up here rather than as an empty pass.
        assertEquals(356, count);
        assertEquals(new ArrayList<String>(), failed);
    }
}
