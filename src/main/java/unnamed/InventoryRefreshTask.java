package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Queries the inventory in the background and posts the result to a callback through a handler.
 */
class InventoryRefreshTask implements Runnable
{
    final IabHelper helper;
    /**
     * Whether a full refresh is requested
     */
    private final boolean fullRefresh;
    /**
     * The products needing to be refreshed
     */
    private final List items;
    /**
     * Callback to call on completion; may be null, in which case nothing is delivered.
     */
    private final ResultCallback callback;
    /**
     * Handler used to deliver the result.
     */
    private final Handler handler;

    InventoryRefreshTask(IabHelper helper, boolean refresh, List items, ResultCallback callback, Handler handler)
    {
        this.helper = helper;
        fullRefresh = refresh;
        this.items = items;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void run()
    {
        // Defaults to success, RESPONSE_OK. On failure it is replaced by the exception's result,
        // and inventory stays null.
        OperationResult result = new OperationResult(IabHelper.RESPONSE_OK,"Inventory refresh successful.");
        Inventory inventory = null;
        try
        {
            inventory = helper.queryInventory(fullRefresh, items);
        }
        catch (InventoryException e)
        {
            result = e.getResult();
        }

        // Runs on both the success and the InventoryException path. Any other exception skips it
        // and delivers nothing.
        helper.endRefresh();

        // Skipped when the helper is still busy after endRefresh or no callback was given. Posting
        // runs the callback on the handler's thread.
        if(!helper.busy && callback != null)
        { // deliver the result through the handler
            handler.post(new DeliverResultTask(this, callback, result, inventory));
        }
    }
}
