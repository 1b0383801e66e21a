/*
 * Checks that GOUtils maps each BaseType constant to its name, and to its plural (the name plus
 * s), and back. A name it does not know, or null, maps to EVENT, while UNDEFINED and 5 map to no
 * name. It also checks the tutorial preference key.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.allevan.android.goevent.goframework.manager.GOTutorialManager;
import com.allevan.android.goevent.goframework.util.GOUtils.BaseType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GOUtilsTest {

    @Test
    public void typeNamesGoBothWays() {
        int[] types = {BaseType.EVENT, BaseType.SHOW, BaseType.ARTIST, BaseType.PERFORMANCE,
                BaseType.VENUE, BaseType.DATE, BaseType.HTML, BaseType.AD};
        String[] names = {"event", "show", "artist", "performance", "venue", "date", "html", "ad"};
        // The two arrays are paired by index, so a new type must go at the same position in both.
        for (int i = 0; i < types.length; i++) {
            assertEquals(names[i], GOUtils.getNameForType(types[i]));
            assertEquals(names[i] + "s", GOUtils.getPluralNameForType(types[i]));
            assertEquals(types[i], GOUtils.getTypeForName(names[i]));
            assertEquals(types[i], GOUtils.getTypeForPluralName(names[i] + "s"));
        }
        assertEquals(BaseType.EVENT, GOUtils.getTypeForName("stage"));
        assertEquals(BaseType.EVENT, GOUtils.getTypeForName(null));
        assertEquals(BaseType.EVENT, GOUtils.getTypeForPluralName(null));
        assertNull(GOUtils.getNameForType(BaseType.UNDEFINED));
        assertNull(GOUtils.getPluralNameForType(5));
    }

    @Test
    public void tutorialKeyNamesTheType() {
        // The key contains the enum constant's name, so renaming a Type constant changes the
        // preference key stored for that tutorial.
        assertEquals("tutorial_displayed_MAP_citadel-2019", GOUtils.getTutorialKey(GOTutorialManager.Type.MAP));
    }
}
