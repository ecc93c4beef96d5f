/*
 * Shows that adding FaceFragment fails during start-up, because getTextData passes an empty colour
 * string to Color.parseColor.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceFragmentTest {

    /** The colour lists hold empty colour strings, as the source gives them. */
    @Test
    public void emptyColourStringsStopTheStartInGetTextData() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Color.parseColor("") reads the first character of the empty string
        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class, () ->
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FaceFragment()).commitNow());
        // The stack trace is turned into class.method names so the call chain can be checked:
        // parseColor sits just above getTextData and initView just below it, meaning initView
        // calls getTextData, which calls parseColor.
        List<String> calls = Arrays.stream(e.getStackTrace()).map(f -> f.getClassName() + "." + f.getMethodName()).toList();
        int at = calls.indexOf(FaceFragment.class.getName() + ".getTextData");
        assertEquals("android.graphics.Color.parseColor", calls.get(at - 1));
        assertEquals(FaceFragment.class.getName() + ".initView", calls.get(at + 1));
    }
}
