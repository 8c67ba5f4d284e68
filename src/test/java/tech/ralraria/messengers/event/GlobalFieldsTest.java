/*
 * Checks that GlobalFields returns values typed by the target, returns null for unknown or removed
 * keys, and forgets everything after clear.
 */
package tech.ralraria.messengers.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GlobalFieldsTest {

    @Test
    public void storesTypedValuesUntilRemovedOrCleared() {

        GlobalFields.put("name", "value");
        GlobalFields.put("count", 3);
        String name = GlobalFields.get("name");
        assertEquals("value", name);
        assertNull(GlobalFields.get("absent"));

        Integer removed = GlobalFields.remove("count");
        assertEquals(Integer.valueOf(3), removed);
        assertNull(GlobalFields.get("count"));
        // A second remove of the same key is expected to yield null.
        assertNull(GlobalFields.remove("count"));

        GlobalFields.clear();
        assertNull(GlobalFields.get("name"));
    }
}
