/*
 * Robolectric tests check the app's generated resources against the running application. The first
 * test compares the launcher label with the app_name string. The second walks every nested class
 * of R by reflection and treats each public field as a resource id. It checks that the id resolves
 * back to its own type and name, then loads it in the way that suits its type.
 */
package elrinix.ana.logic_gates_game;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appShowsItsName() {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        assertEquals(context.getString(R.string.app_name), label.toString());
    }

    @Test
    public void everyIdOpensItsResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Static fields are read with a null receiver.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // getResourceName returns "package:type/name", so a field like string/app_name
                // must end the full name.
                assertTrue(name, res.getResourceName(id).endsWith(name));
                switch (type.getSimpleName()) {
                    case "raw":
                        try (InputStream in = res.openRawResource(id)) {
                            // read() returns -1 at end of stream, so an empty raw file fails here.
                            assertNotEquals(name, -1, in.read());
                        }
                        break;
                    case "string":
                        res.getString(id);
                        break;
                    case "xml":
                        res.getXml(id);
                        break;
                    default:
                        // Any type not matched above is loaded as a drawable with no theme.
                        assertNotNull(name, res.getDrawable(id, null));
                }
            }
        }
    }
}
