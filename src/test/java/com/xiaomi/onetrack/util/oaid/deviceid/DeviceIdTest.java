/*
 * Checks that DeviceIdStub.asInterface wraps a service in DeviceIdProxy. Each of the four ID calls
 * made through the proxy must match the service's own answer, while isSupported must be true for a
 * non-empty device id and false for an empty one.
 */
package com.xiaomi.onetrack.util.oaid.deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    @Test
    public void eachCallCrossesTheBinder() {
        DeviceIdService service = new DeviceIdService("device-1");
        DeviceIdInterface proxy = DeviceIdInterface.DeviceIdStub.asInterface(service);
        // Proves the calls below really pass through the proxy class rather than reaching the
        // service object directly.
        assertTrue(proxy instanceof DeviceIdInterface.DeviceIdStub.DeviceIdProxy);
        assertEquals(service.getOaid(), proxy.getOaid());
        assertEquals(service.getVaid(), proxy.getVaid());
        assertEquals(service.getOaidForPackage("com.game"), proxy.getOaidForPackage("com.game"));
        assertEquals(service.getVaidForPackage("com.game"), proxy.getVaidForPackage("com.game"));
        // OAID and VAID must differ, both device-wide and per package, so an answer crossing to
        // the wrong call cannot pass the equality checks above.
        assertNotEquals(proxy.getOaid(), proxy.getVaid());
        assertNotEquals(proxy.getOaidForPackage("com.game"), proxy.getVaidForPackage("com.game"));
        assertTrue(proxy.isSupported());
        assertFalse(DeviceIdInterface.DeviceIdStub.asInterface(new DeviceIdService("")).isSupported());
    }

    @Test
    public void nullBinderGivesNull() {
        // A null binder must give null rather than a proxy around nothing.
        assertNull(DeviceIdInterface.DeviceIdStub.asInterface(null));
    }
}
