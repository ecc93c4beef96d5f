/*
 * Runs the app's home screen once for inspection by hand. It waits for the home list to load,
 * prints every visible non-empty text in tree order and draws the whole window into a PNG.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import flc.ast.fragment.HomeFragment;
import resserver.ResServer;

/**
 * The start command (README): starts the resource server replacement, launches HomeActivity under
 * Robolectric, prints the texts on screen and saves a screenshot as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

    @Test
    public void start() throws Exception {
        System.out.println("resource server on port " + ResServer.start(0));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Casts the first fragment in the manager, which is taken to be the HomeFragment.
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        Wait.until(() -> HomeFragment.getHomeAdapter(home).getData().size() > 0);
        // The half second lets background loads such as images finish; the empty Wait then idles
        // the main looper once to deliver them.
        Thread.sleep(500);
        Wait.until(() -> true);
        View root = activity.getWindow().getDecorView();
        print(root);
        // NATIVE graphics mode makes draw produce real pixels, not just recorded calls.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so target must exist there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
        ResServer.stop();
    }

    private static void print(View view) {
        // isShown is false for any view inside a hidden ancestor, so a hidden branch is skipped as
        // a whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
