// Stands in for Google Play's in-app billing service interface (the AIDL interface
// com.android.vending.billing.IInAppBillingService, API 3), written as a plain Java interface.
// It holds only the members unnamed.IabHelper calls; Stub.asInterface answers local binders only.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface
{
    int isBillingSupported(int apiVersion, String packageName, String type)
            throws RemoteException;

    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle)
            throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken) throws RemoteException;

    /**
     * The service side: a Binder carrying the interface for callers in the same process.
     */
    abstract class Stub extends Binder implements IInAppBillingService
    {
        static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service behind a local binder, or null when the binder is null or carries no
         * billing service.
         */
        public static IInAppBillingService asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }
    }
}
