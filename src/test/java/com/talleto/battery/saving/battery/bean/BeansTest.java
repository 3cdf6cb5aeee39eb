/*
 * Checks that five parcelable beans can be written into one Parcel and read back in the same
 * order. The lock bean is compared field by field through a joined string. Three beans are
 * compared with equals, and the wallpaper model is compared by its path and type. The test also
 * requires that nothing is left unread in the parcel at the end.
 */
package com.talleto.battery.saving.battery.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;

import app.AppTest;

import static org.junit.Assert.assertEquals;

public class BeansTest extends AppTest {

    /**
     * Joins the lock bean's fields with "|" so that two instances can be compared without equals;
     * locked and enabled are joined with no separator between them, and appInfo must be non-null
     * here.
     */
    private static String fields(CommLockInfo c) {
        return c.timestamp + "|" + c.appName + "|" + c.packageName + "|" + c.locked + c.enabled
                + "|" + c.appInfo.packageName + "|" + c.notifying + "|" + c.title + "|" + c.visible;
    }

    @Test
    public void everyBeanSurvivesAParcelRoundTrip() {
        CommLockInfo lock = new CommLockInfo();
        lock.timestamp = 42L;
        lock.appName = "Clock";
        lock.packageName = "com.example.clock";
        lock.locked = true;
        lock.appInfo = new ApplicationInfo();
        lock.appInfo.packageName = "com.example.clock";
        lock.notifying = true;
        lock.title = "locked";
        // The wallpaper model is built from a parcel written by hand, a string and then an int, so
        // its fields are set only through CREATOR; rewinding to position 0 lets createFromParcel
        // read from the start.
        Parcel source = Parcel.obtain();
        source.writeString("/sdcard/wall.png");
        source.writeInt(2);
        source.setDataPosition(0);
        WallpaperModel wallpaper = WallpaperModel.CREATOR.createFromParcel(source);
        Parcelable[] beans = {lock, new DownldBean("1.2.0", "fixes", "1", "http://host/app.apk"),
                new PriceBean("1.0", "2.0", "3.0", "b7", "daily", "show"), new PriceNewBean("1.0", "2.0", "3.0"),
                wallpaper};

        Parcel parcel = Parcel.obtain();
        for (Parcelable bean : beans) {
            // writeParcelable records each bean's class name ahead of its content, which is why
            // readParcelable needs only a class loader to rebuild them in order.
            parcel.writeParcelable(bean, 0);
        }
        parcel.setDataPosition(0);
        ClassLoader loader = getClass().getClassLoader();
        assertEquals(fields(lock), fields(parcel.readParcelable(loader)));
        // Indexes 1 to 3 are the download, price and new-price beans, which are compared with
        // equals.
        for (int i = 1; i < 4; i++) {
            assertEquals(beans[i], parcel.readParcelable(loader));
        }
        WallpaperModel back = parcel.readParcelable(loader);
        assertEquals("/sdcard/wall.png 2", back.wallpaperPath + " " + back.wallpaperType);
        // A count of zero shows that every bean read back exactly as many bytes as it wrote, so no
        // field is missed or read twice.
        assertEquals("nothing left unread", 0, parcel.dataAvail());
    }
}
