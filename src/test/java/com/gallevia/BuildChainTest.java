package com.gallevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build chain end to end: src/main/res through aapt's R into the application Robolectric creates from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class BuildChainTest {
    @Test
    public void appStringsComeFromTheResourceApk() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LocationApplication);
        assertEquals("商品運費設定", app.getString(R.string.ECSettingProductFeeTitle));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void simplifiedChineseStringsFollowTheLocale() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("商品运费设定", app.getString(R.string.ECSettingProductFeeTitle));
    }
}
