/*
 * Wraps the in-app billing service binder. startSetup binds and checks support, then
 * queryInventory, launchPurchaseFlow and handleActivityResult use the stored service reference,
 * and dispose unbinds. Each call reports through a callback with an OperationResult whose code is
 * the service's response or one of the negative codes below. Owned items and new purchases are
 * kept only when verified accepts their signature against the Base64 public key. One purchase in
 * flight is tracked through purchaseRequestCode and purchaseCallback, and one inventory refresh
 * through busy, which endRefresh clears.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Talks to Google Play's in-app billing service (API 3, item type "inapp"): setup, the owned
 * items and the purchase flow. A purchase counts only when its signature verifies against the
 * app's public key.
 */
public class IabHelper
{
    static final String TAG = "IabHelper";
    static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    static final String BILLING_PACKAGE = "com.android.vending";
    static final String ITEM_TYPE_INAPP = "inapp";
    static final int API_VERSION = 3;

    /** The service's response codes used here, then this helper's own (negative). */
    public static final int RESPONSE_OK = 0;
    public static final int RESPONSE_USER_CANCELED = 1;
    public static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    /**
     * The helper's own codes are negative, apart from the service's zero-or-positive codes above.
     */
    public static final int ERROR_REMOTE_EXCEPTION = -1001;
    public static final int ERROR_BAD_RESPONSE = -1002;
    public static final int ERROR_VERIFICATION_FAILED = -1003;
    public static final int ERROR_SEND_INTENT_FAILED = -1004;
    public static final int ERROR_BUSY = -1005;

    private final Context context;
    private final String publicKey;
    /**
     * Volatile because onServiceDisconnected can clear it while other calls run.
     * queryInventory(boolean, List) and launchPurchaseFlow read it once into a local, so each call
     * sees one value throughout.
     */
    private volatile IInAppBillingService service;
    private ServiceConnection connection;
    /**
     * Together these mark the one purchase in flight. handleActivityResult takes the callback and
     * clears it, so a second result with the same code is ignored.
     */
    private int purchaseRequestCode;
    private ItemCallback purchaseCallback;

    /**
     * True while an inventory refresh runs.
     */
    volatile boolean busy;

    public IabHelper(Context ctx, String base64PublicKey)
    {
        // The application context is kept so that the binding does not hold on to the calling
        // activity.
        context = ctx.getApplicationContext();
        publicKey = base64PublicKey;
    }

    /**
     * Binds the billing service and reports, on the main thread, whether it supports in-app
     * items. Without a billing service on the device the report is a failure.
     */
    public void startSetup(final StatusCallback callback)
    {
        Intent intent = new Intent(BIND_ACTION).setPackage(BILLING_PACKAGE);
        // When no service answers the bind intent, unavailable is reported at once and nothing is
        // bound.
        if (context.getPackageManager().queryIntentServices(intent, 0).isEmpty())
        {
            callback.onStatus(unavailable());
            return;
        }
        connection = new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder)
            {
                service = IInAppBillingService.Stub.asInterface(binder);
                // The support check runs inside the connection callback, so the setup callback
                // fires only once binding completes. Android delivers this callback on the main
                // thread.
                callback.onStatus(checkBillingSupported());
            }

            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                // Later calls then report unavailable instead of using a dead binder.
                service = null;
            }
        };
        // A refused bind drops the connection so that dispose does not try to unbind it.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
        {
            connection = null;
            callback.onStatus(unavailable());
        }
    }

    private OperationResult checkBillingSupported()
    {
        if (service == null)
        {
            return unavailable();
        }
        try
        {
            int response = service.isBillingSupported(
                    API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
            if (response != RESPONSE_OK)
            {
                // A service that refuses in-app items is forgotten, so later purchases and queries
                // report unavailable instead of calling it.
                service = null;
                return new OperationResult(response, "In-app billing is not supported.");
            }
            return new OperationResult(RESPONSE_OK, "Setup successful.");
        }
        catch (RemoteException e)
        {
            service = null;
            return new OperationResult(ERROR_REMOTE_EXCEPTION, "Remote exception during setup.");
        }
    }

    private static OperationResult unavailable()
    {
        return new OperationResult(RESPONSE_BILLING_UNAVAILABLE,
                "Billing service unavailable on device.");
    }

    public void dispose()
    {
        // Only a connection that bindService accepted is unbound. Clearing purchaseCallback makes
        // any late activity result return false.
        if (connection != null)
        {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
        purchaseCallback = null;
    }

    /**
     * Refreshes the owned items on a background thread; the callback gets the result on the
     * calling thread.
     */
    public void queryInventory(ResultCallback callback)
    {
        // Only one refresh runs at a time. A call made while busy gets ERROR_BUSY at once and
        // starts nothing.
        if (busy)
        {
            callback.onResult(new OperationResult(ERROR_BUSY, "A refresh is running."), null);
            return;
        }
        busy = true;
        // The calling thread needs a Looper, as the main thread has. The handler built on it is
        // how the result gets back to that thread.
        Handler handler = new Handler(Looper.myLooper());
        new Thread(new InventoryRefreshTask(this, false, null, callback, handler)).start();
    }

    void endRefresh()
    {
        busy = false;
    }

    /**
     * The owned items whose signatures verify and, when fullRefresh is set, the details of
     * those and of the given SKUs.
     */
    Inventory queryInventory(boolean fullRefresh, List moreSkus) throws InventoryException
    {
        IInAppBillingService s = service;
        if (s == null)
        {
            throw new InventoryException(unavailable());
        }
        Inventory inventory = new Inventory();
        try
        {
            String token = null;
            // Owned items come in pages. The first call passes a null token, and the loop repeats
            // while the answer carries a nonempty continuation token.
            do
            {
                Bundle owned = s.getPurchases(
                        API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, token);
                checkResponse(owned, "Error querying owned items.");
                ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> sigs = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // The two lists pair by index, item i with signature i, so any difference in size
                // makes the whole answer unusable.
                if (data == null || sigs == null || data.size() != sigs.size())
                {
                    throw new InventoryException(ERROR_BAD_RESPONSE, "Bad owned items list.");
                }
                for (int i = 0; i < data.size(); i++)
                {
                    InventoryItem item = new InventoryItem(ITEM_TYPE_INAPP, data.get(i), sigs.get(i));
                    // An item whose signature fails is logged and left out; it does not fail the
                    // query.
                    if (verified(item))
                    {
                        inventory.addItem(item);
                    }
                    else
                    {
                        Log.w(TAG, "Signature verification failed for " + item.getSku());
                    }
                }
                token = owned.getString("INAPP_CONTINUATION_TOKEN");
            }
            while (!TextUtils.isEmpty(token));

            if (fullRefresh)
            {
                // Details are asked for every verified owned SKU plus moreSkus, without removing
                // duplicates. For example, owned [a] with moreSkus [a, b] asks for [a, a, b].
                ArrayList<String> skus = new ArrayList<String>(inventory.items.keySet());
                if (moreSkus != null)
                {
                    skus.addAll(moreSkus);
                }
                Bundle query = new Bundle();
                query.putStringArrayList("ITEM_ID_LIST", skus);
                Bundle details = s.getSkuDetails(
                        API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP, query);
                checkResponse(details, "Error querying product details.");
                ArrayList<String> list = details.getStringArrayList("DETAILS_LIST");
                if (list == null)
                {
                    throw new InventoryException(ERROR_BAD_RESPONSE, "Bad details list.");
                }
                for (String json : list)
                {
                    inventory.addCategory(new InventoryCategory(json));
                }
            }
        }
        catch (RemoteException e)
        {
            // Remote and JSON failures both become InventoryException with a helper code, and the
            // cause is kept.
            throw new InventoryException(ERROR_REMOTE_EXCEPTION, "Remote exception.", e);
        }
        catch (JSONException e)
        {
            throw new InventoryException(ERROR_BAD_RESPONSE, "Bad JSON from the service.", e);
        }
        return inventory;
    }

    private static void checkResponse(Bundle b, String message) throws InventoryException
    {
        int response = responseCode(b);
        if (response != RESPONSE_OK)
        {
            throw new InventoryException(response, message);
        }
    }

    /**
     * The RESPONSE_CODE of a service answer; the service may leave it out on success.
     */
    private static int responseCode(Bundle b)
    {
        if (b == null)
        {
            // A missing bundle counts as a bad response.
            return ERROR_BAD_RESPONSE;
        }
        Object o = b.get("RESPONSE_CODE");
        if (o == null)
        {
            return RESPONSE_OK;
        }
        // Any Number type is accepted, so a Long 0 is also success; a non-number, such as a
        // String, is a bad response.
        return o instanceof Number ? ((Number) o).intValue() : ERROR_BAD_RESPONSE;
    }

    /**
     * Asks the service for the buy intent and starts it for result; a refusal goes to the
     * callback at once.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
            ItemCallback callback, String payload)
    {
        IInAppBillingService s = service;
        if (s == null)
        {
            callback.onItem(unavailable(), null);
            return;
        }
        try
        {
            Bundle buy = s.getBuyIntent(
                    API_VERSION, context.getPackageName(), sku, ITEM_TYPE_INAPP, payload);
            int response = responseCode(buy);
            // BUY_INTENT is read only on success. An OK answer without it becomes
            // ERROR_BAD_RESPONSE, while a refusal keeps its own code; for example, response 7
            // reaches the callback as 7.
            PendingIntent pending = response == RESPONSE_OK
                    ? (PendingIntent) buy.getParcelable("BUY_INTENT") : null;
            if (pending == null)
            {
                callback.onItem(new OperationResult(
                        response == RESPONSE_OK ? ERROR_BAD_RESPONSE : response,
                        "Unable to buy item."), null);
                return;
            }
            // These are recorded before the intent starts so that handleActivityResult can match
            // its result. A newer purchase replaces any earlier one still pending.
            purchaseRequestCode = requestCode;
            purchaseCallback = callback;
            act.startIntentSenderForResult(
                    pending.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        }
        catch (RemoteException e)
        {
            // The only remote call comes before anything is recorded, so no pending state needs
            // clearing.
            callback.onItem(new OperationResult(ERROR_REMOTE_EXCEPTION, "Remote exception."), null);
        }
        catch (IntentSender.SendIntentException e)
        {
            // The buy screen never started, so the purchase stops being pending.
            purchaseCallback = null;
            callback.onItem(new OperationResult(ERROR_SEND_INTENT_FAILED, "Intent not sent."), null);
        }
    }

    /**
     * Reads the purchase back from the buy intent's result. Returns false for a request code
     * that is not the running purchase's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        ItemCallback callback = purchaseCallback;
        // Results for another request code, or arriving with no purchase pending, return false for
        // the caller to handle.
        if (requestCode != purchaseRequestCode || callback == null)
        {
            return false;
        }
        // Cleared before any branch so the callback fires at most once per purchase.
        purchaseCallback = null;
        // Without data the code is ERROR_BAD_RESPONSE, so even RESULT_OK then falls into the
        // failure branch.
        int response = data == null ? ERROR_BAD_RESPONSE : responseCode(data.getExtras());
        // A cancel wins over any response code carried in the data.
        if (resultCode == Activity.RESULT_CANCELED)
        {
            callback.onItem(new OperationResult(RESPONSE_USER_CANCELED, "Purchase canceled."), null);
            return true;
        }
        if (resultCode != Activity.RESULT_OK || response != RESPONSE_OK)
        {
            // RESULT_OK with response 7 reports 7, while another result code with response 0
            // reports ERROR_BAD_RESPONSE.
            callback.onItem(new OperationResult(
                    response == RESPONSE_OK ? ERROR_BAD_RESPONSE : response,
                    "Purchase failed."), null);
            return true;
        }
        InventoryItem item = null;
        try
        {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            if (purchaseData != null && signature != null)
            {
                // The constructor throws JSONException on unreadable purchase data, which leaves
                // item null and ends as bad purchase data below.
                item = new InventoryItem(ITEM_TYPE_INAPP, purchaseData, signature);
            }
        }
        catch (JSONException e)
        {
            item = null;
        }
        if (item == null)
        {
            callback.onItem(new OperationResult(ERROR_BAD_RESPONSE, "Bad purchase data."), null);
        }
        else if (!verified(item))
        {
            Log.w(TAG, "Signature verification failed for " + item.getSku());
            callback.onItem(new OperationResult(
                    ERROR_VERIFICATION_FAILED, "Signature verification failed."), null);
        }
        else
        {
            callback.onItem(new OperationResult(RESPONSE_OK, "Purchase successful."), item);
        }
        return true;
    }

    /**
     * True only when the item's signature is a valid SHA1withRSA signature of its purchase data
     * under the public key. A key or signature that cannot be decoded does not verify.
     */
    boolean verified(InventoryItem item)
    {
        String data = item.getPurchaseData();
        String signature = item.getSignature();
        // Any empty key, data or signature fails before any crypto work.
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(data) || TextUtils.isEmpty(signature))
        {
            return false;
        }
        try
        {
            // The key is decoded and parsed on every call. Bad Base64 throws
            // IllegalArgumentException and a bad key throws GeneralSecurityException; both end in
            // false.
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(keyBytes)));
            // The signature is checked over the UTF-8 bytes of the purchase data text exactly as
            // it was received.
            sig.update(data.getBytes(StandardCharsets.UTF_8));
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        }
        catch (GeneralSecurityException | IllegalArgumentException e)
        {
            Log.w(TAG, "Signature not verified: " + e);
            return false;
        }
    }
}
