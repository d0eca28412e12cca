/*
 * Checks by reflection that R's nested classes hold static int ids sharing a top byte and a
 * per-class upper half, with no repeats.
 */
package com.landavo.capacitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachClassHoldsDistinctIdsOfOneType() throws Exception {
    assertEquals(7, R.class.getDeclaredClasses().length);
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Field[] fields = type.getFields();
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // Upper 16 bits must match the first field's, e.g. 0x7f040001 and 0x7f040002 both give
        // 0x7f04.
        assertEquals(name, fields[0].getInt(null) >>> 16, id >>> 16);
        assertTrue(name + " doubled", ids.add(id));
      }
    }
  }
}
