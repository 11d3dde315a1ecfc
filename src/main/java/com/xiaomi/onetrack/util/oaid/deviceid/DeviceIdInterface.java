/*
 * Defines a Binder IPC contract for fetching OAID and VAID strings from another process's
 * device-ID service and checking whether that service is supported. DeviceIdStub.asInterface turns
 * a raw IBinder into a DeviceIdInterface. The stub's onTransact unpacks each incoming call on the
 * service side, and DeviceIdProxy packs each call on the client side. Both sides must agree on the
 * descriptor string and on the transaction codes 1 to 5, because the code alone chooses which
 * method runs.
 */
package com.xiaomi.onetrack.util.oaid.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {

    String getOaid();

    String getOaidForPackage(String packageName);

    String getVaid();

    String getVaidForPackage(String packageName);

    boolean isSupported();

    abstract class DeviceIdStub extends Binder implements DeviceIdInterface {

        /**
         * Returns null for a null binder. Otherwise it returns the local object when the binder
         * lives in this process, and wraps the binder in a DeviceIdProxy when it does not.
         */
        public static DeviceIdInterface asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // queryLocalInterface gives a non-null result only for a local Binder registered under
            // this descriptor. The instanceof check keeps the cast from failing if that object is
            // some other IInterface.
            if (iInterface != null && iInterface instanceof DeviceIdInterface)
                return (DeviceIdInterface)iInterface;
            return new DeviceIdStub.DeviceIdProxy(binder);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String result;
            // The codes pair with the proxy: 1 is getOaid, 2 is getVaid, 3 is isSupported, 4 is
            // getOaidForPackage and 5 is getVaidForPackage. Any other code goes to Binder's
            // default handling.
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case INTERFACE_TRANSACTION:
                    // interface descriptor query
                    reply.writeString("com.zui.deviceidservice.IDeviceidInterface");
                    return true;
                case 1:
                    // Checks the token the proxy wrote with writeInterfaceToken. A caller using a
                    // different descriptor gets a SecurityException instead of a result.
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    result = getOaid();
                    // The exception header has to come before the payload, because the proxy calls
                    // readException before it calls readString.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 2:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    result = getVaid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 5:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    // The package name is the only argument, read right after the token in the
                    // same order the proxy writes it.
                    result = getVaidForPackage(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 4:
                    data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
                    result = getOaidForPackage(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                // Code 3 breaks out of the switch, so the isSupported reply is built by the lines
                // after it.
                case 3:
                    break;
            }
            data.enforceInterface("com.zui.deviceidservice.IDeviceidInterface");
            // A boolean travels as an int, 1 for true and 0 for false. The proxy treats any
            // non-zero value as true.
            int supported = isSupported() ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(supported);
            return true;
        }

        public static class DeviceIdProxy implements DeviceIdInterface {
            /**
             * The binder every transact call goes through.
             */
            private IBinder remote;

            public DeviceIdProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public String getOaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flags of 0 make this a blocking two-way call, so the reply parcel is filled
                    // by the time transact returns.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    // The finally block returns both pooled parcels on every path, and it runs
                    // only after the return value has been read from the reply.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOaidForPackage(String packageName) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Written after the token so that the service's enforceInterface and
                    // readString read the two values in the same order.
                    data.writeString(packageName);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getVaidForPackage(String packageName) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    data.writeString(packageName);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays false unless a non-zero int is read, so a failed transaction also reports
                // false.
                boolean supported = false;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                } catch (Throwable e) {
                    // any failure reports the service as unsupported
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return supported;
            }
        }
    }
}
