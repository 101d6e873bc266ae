// Stand-in for com.google.android.gms.internal.ff: the client base, which delivers callback proxies to their listeners.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;

public abstract class ff {
    /**
     * Delivers at once on the calling thread, where the real client posts the proxy to its
     * handler.
     */
    public final void a(b<?> proxy) {
        proxy.deliver();
    }

    public abstract static class b<L> {
        private final L listener;

        protected b(ff client, L listener) {
            this.listener = listener;
        }

        private void deliver() {
            if (listener == null) {
                dx();
            } else {
                a(listener);
            }
        }

        protected abstract void a(L listener);

        protected abstract void dx();
    }

    public abstract static class d<L> extends b<L> {
        private final DataHolder holder;

        protected d(ff client, L listener, DataHolder holder) {
            super(client, listener);
            this.holder = holder;
        }

        protected void a(L listener) {
            a(listener, holder);
        }

        protected abstract void a(L listener, DataHolder holder);

        protected void dx() {
            if (holder != null) {
                holder.close();
            }
        }
    }
}
