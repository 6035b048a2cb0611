/*
 * Runnable whose kind selects one of four jobs on payload and extra. Kind 0 passes extra's e to
 * each listener in the payload list. Kind 2 hands extra to payload's b. Kind 1 adds a listener to
 * the per-query entry. The first listener for a query also triggers target lookup or allocation,
 * builds the initial view, records the query under its target id and passes the resulting snapshot
 * to the callback. Any other kind sends the billing result's fields to the submitter with code 11.
 */
package app.query.dispatch;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q9.g0_2;
import q9.h0_2;
import q9.i0_2;
import q9.k0_2;
import q9.l0_2;
import q9.q0_2;
import q9.r0_2;
import q9.t_2;

import s9.u1_2;

import w9.v_2;

import wb.m0_2;

public final class QueryEventTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                r4.h_2.h((List)payload, "$listenersList");
                r4.h_2.h((h_2)extra, "this$0");
                for (y1.a_2 listener : (Iterable<y1.a_2>)(List)payload) {
                    listener.a(((h_2)extra).e);
                }
                break;
            case 2:
                ((v_2)payload).b((m0_2)extra);
                break;
            case 1:
                final h0_2 queryListener = (h0_2)extra;
                final t_2 client = (t_2)payload;
                q9.m_2 eventManager = client.h;
                eventManager.getClass();
                // A query with no entry gets a fresh one, and hasListeners stays false so the
                // target setup below also runs.
                boolean hasListeners = true;
                final g0_2 query = queryListener.a;
                q9.m_2.b_2 queryInfo = (q9.m_2.b_2)eventManager.b.get(query);
                if (queryInfo == null) {
                    hasListeners = false;
                }
                if (!hasListeners) {
                    queryInfo = new q9.m_2.b_2();
                    eventManager.b.put(query, queryInfo);
                }
                // The listener is added before any stored snapshot is offered to it.
                queryInfo.a.add(queryListener);
                r1.a_2.f(queryListener.a(eventManager.d) ^ true, "onOnlineStateChanged() shouldn't raise an event for brand-new listeners.");
                final r0_2 snapshot = queryInfo.b;
                // If the entry already holds a snapshot and the new listener's b accepts it,
                // eventManager.b() runs.
                if (snapshot != null && queryListener.b(snapshot)) {
                    eventManager.b();
                }
                // Target setup runs only for a query's first listener. Later listeners share the
                // existing entry.
                if (!hasListeners) {
                    final k0_2 syncEngine = eventManager.a;
                    syncEngine.g("listen");
                    r1.a_2.f(syncEngine.c.containsKey(query) ^ true, "We already listen to query: %s", query);
                    final s9.t_2 localStore = syncEngine.a;
                    final l0_2 target = query.l();
                    u1_2 targetData = localStore.i.f(target);
                    int targetId;
                    // An existing target reuses its id and data. Otherwise the allocation object
                    // is filled inside H, and its fields are read only after H returns.
                    if (targetData != null) {
                        targetId = targetData.b;
                    }
                    else {
                        final s9.t_2.a_2 allocation = new s9.t_2.a_2();
                        localStore.a.H("Allocate target", new s9.o_2(localStore, allocation, target));
                        targetId = allocation.b;
                        targetData = allocation.a;
                    }
                    // Each cache entry, id to data and target to id, is written only when the id
                    // is not already cached.
                    if (localStore.j.get(targetId) == null) {
                        localStore.j.put(targetId, targetData);
                        localStore.k.put(target, targetId);
                    }
                    syncEngine.b.d(targetData);
                    final int listenTargetId = targetData.b;
                    final ra.h_2 resumeToken = targetData.g;
                    final s9.k0_2 queryResult = syncEngine.a.a(query, true);
                    int syncState;
                    // If other queries already use this target id, the state is taken from the
                    // first query's view. Otherwise it starts at 1.
                    if (syncEngine.d.get(listenTargetId) != null) {
                        final g0_2 firstQuery = (g0_2)((List)syncEngine.d.get(listenTargetId)).get(0);
                        syncState = ((i0_2)syncEngine.c.get(firstQuery)).c.b;
                    }
                    else {
                        syncState = 1;
                    }
                    final g9.f_2<t9.k_2> emptyKeys = t9.k_2.m;
                    // The second argument is true only when the state is 3. All three key sets
                    // start as the shared empty set.
                    final w9.g0_2 targetChange = new w9.g0_2(resumeToken, syncState == 3, emptyKeys, emptyKeys, emptyKeys);
                    final q0_2 view = new q0_2(query, (g9.f_2)queryResult.b);
                    final t4.d_2 viewChange = view.a(view.c((g9.d_2)queryResult.a, null), targetChange);
                    syncEngine.o((List)viewChange.b, listenTargetId);
                    final i0_2 queryView = new i0_2(query, listenTargetId, view);
                    syncEngine.c.put(query, queryView);
                    // Each target id maps to a list of its queries. The list is created on first
                    // use with capacity 1.
                    if (!syncEngine.d.containsKey(listenTargetId)) {
                        syncEngine.d.put(listenTargetId, new ArrayList<>(1));
                    }
                    ((List)syncEngine.d.get(listenTargetId)).add(query);
                    final r0_2 viewSnapshot = (r0_2)viewChange.a;
                    final k0_2.b_2 callback = syncEngine.n;
                    final List singletonList = Collections.singletonList(viewSnapshot);
                    ((q9.m_2)callback).a(singletonList);
                }
                break;
            default:
                ((tb.ListSubmitter)payload).d.c((tb.ListSubmitter)payload, new vb.a_2(11, ((BillingResult)extra).b, ((BillingResult)extra).a));
                break;
        }
    }

    public QueryEventTask(final Object payload, final Object extra, final int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }
}
