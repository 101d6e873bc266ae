// Stands in for the Play Store's in-app billing service (what binding
// "com.android.vending.billing.InAppBillingService.BIND" reaches on a phone). It answers as a
// store where nothing is paid: in-app billing (API 3) is supported, nothing is owned, no product
// is listed, and every purchase is refused as unavailable. Only a test's own addOwnedItem call
// gives it an owned item.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class BillingServiceStandIn extends IInAppBillingService.Stub
{
    /** The billing API's response codes this stand-in answers with. */
    static final int RESULT_OK = 0;
    static final int RESULT_BILLING_UNAVAILABLE = 3;
    static final int RESULT_ITEM_UNAVAILABLE = 4;

    private final ArrayList<String> ownedSkus = new ArrayList<String>();
    private final ArrayList<String> ownedData = new ArrayList<String>();
    private final ArrayList<String> ownedSignatures = new ArrayList<String>();

    public synchronized void addOwnedItem(String sku, String purchaseJson, String signature)
    {
        ownedSkus.add(sku);
        ownedData.add(purchaseJson);
        ownedSignatures.add(signature);
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type)
    {
        return apiVersion >= 3 && "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus)
    {
        Bundle answer = response(RESULT_OK);
        answer.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload)
    {
        return response(RESULT_ITEM_UNAVAILABLE);
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type,
            String continuationToken)
    {
        boolean inapp = "inapp".equals(type);
        Bundle answer = response(RESULT_OK);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", copy(inapp, ownedSkus));
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", copy(inapp, ownedData));
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", copy(inapp, ownedSignatures));
        return answer;
    }

    private static ArrayList<String> copy(boolean inapp, ArrayList<String> owned)
    {
        return inapp ? new ArrayList<String>(owned) : new ArrayList<String>();
    }

    private static Bundle response(int code)
    {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        return answer;
    }
}
