package defPackage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// temporary (map helper): screenshot of the map screen; removed again
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapShotScratch extends WeatherMapActivityTest {
    @Test
    public void shot() throws Exception {
        idle(350);
        save("map-1");
        map.mapClickListener.onMapClick(new com.baidu.mapapi.model.LatLng(31.25, 121.45));
        for (int i = 0; i < 300 && map.weatherResult == THREE_HOURS; i++) idle(20);
        idle(300);
        map.findViewById(com.weltetec.weatheraccts.R.id.map_badge).performClick();
        idle(100);
        save("map-2");
    }

    void save(String name) throws Exception {
        View root = map.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/fp/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
