/*
 * Checks under Robolectric that generated resource id constants resolve back to the resource names
 * they are named for, and that the AdsAttrs styleable reads values from a built attribute set.
 */
package com.allevo.rush.adventure.minion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

  @Test
  public void eachIdNamesItsResource() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.string.class, R.integer.class, R.style.class}) {
      for (var field : type.getFields()) {
        // Style resource names use dots where the field names have underscores, so a field Theme_X
        // must resolve to "Theme.X"; only that prefix is rewritten.
        String name = field.getName().replace("Theme_", "Theme.");
        // The fields are static, so getInt(null) reads each id.
        assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + name, app.getResources().getResourceName(field.getInt(null)));
      }
    }
    // The manifest's label and theme must point at these same ids.
    assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
    assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
  }

  @Test
  public void adsAttrsReadsAdViewAttributes() {
    TypedArray attrs = RuntimeEnvironment.getApplication().obtainStyledAttributes(
        Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "id").build(),
        R.styleable.AdsAttrs);
    assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
    assertEquals("id", attrs.getString(R.styleable.AdsAttrs_adUnitId));
    // An attribute left out of the set reads back as null.
    assertNull(attrs.getString(R.styleable.AdsAttrs_adSizes));
  }
}
