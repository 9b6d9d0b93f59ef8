package com.galdetia.pocstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.ixlanex.slclient.Types;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** On the engine's timer the locator starts and hands the device's locations to the engine; toggleGPS switches GPS. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AndroidHost host = new AndroidHost();

    @After
    public void tearDown() {
        host.shutdown();
    }

    @Test
    public void timerHandsLocationsToEngineAndBroadcastTogglesGps() {
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(host.launchLoggedIn());

        // the engine's device timer goes off
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm timer = alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null
                        && "com.ixlanex.alarm".equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .findFirst().orElse(null);
        assertNotNull(timer);
        alarms.fireAlarm(timer);
        assertTrue(host.runUntil(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty(), 5000));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        fix.setAltitude(30);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
        assertTrue(host.runUntil(() -> host.engine().location() != null, 5000));
        Types.Location handed = host.engine().location();
        assertEquals(22.54, handed.latitude, 1e-9);
        assertEquals(114.06, handed.longitude, 1e-9);

        app.sendBroadcast(new Intent("android.intent.action.toggleGPS").putExtra("status", 0));
        assertTrue(host.runUntil(() -> !locations.isLocationEnabled(), 5000));
        app.sendBroadcast(new Intent("android.intent.action.toggleGPS").putExtra("status", 1));
        assertTrue(host.runUntil(locations::isLocationEnabled, 5000));
    }
}
