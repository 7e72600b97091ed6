/*
 * Reflectively checks that every field in R's nested classes holds a distinct int with top byte
 * 0x7f, and that each nested class uses one second byte that no other nested class shares.
 */
package com.sylarex.apps.app61787;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertTrue("duplicate " + name, ids.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's byte; for example, 0x7f020001 gives 0x02.
                    // A non-null result from put means another class already claimed that byte.
                    typeByte = (id >> 16) & 0xff;
                    assertNull(name, typeOfByte.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
            }
        }
        // Without this check, finding no fields at all would pass.
        assertFalse(ids.isEmpty());
    }
}
