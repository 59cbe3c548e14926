/*
 * Checks pieces the whole app leans on: encrypted backend calls and the responses
 * DatabaseOperations hands its listeners, the connection-failure path, OrderComparator's ordering
 * and refusal of null, AbsSavedState's super-state rules across a Parcel round trip, and the data
 * binding mapper's lookups. Each test uses the backend and helpers that AppCase and AppHost
 * supply. Asynchronous calls are watched through AtomicReference slots that a listener fills and
 * waitUntil polls, so each call must be made before its wait.
 */
package com.jalromex.bottleshoot;

import static com.jalromex.bottleshoot.AppHost.*;
import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import com.jalromex.bottleshoot.Database.DatabaseOperations;
import com.jalromex.bottleshoot.Database.DatabaseResponseListeners;
import com.jalromex.bottleshoot.Models.TicketModel;
import com.jalromex.bottleshoot.Utils.EncryptionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ordering.OrderComparator;
import app.savestate.AbsSavedState;

public class SharedPartsTest extends AppCase {
    /**
     * Builds a listener that puts whatever arrives into one slot: the DataResponse on success, or
     * the error string on failure. A test tells the two apart by the stored object's type and only
     * waits until the slot is non-null.
     */
    private static DatabaseResponseListeners.DataResponseListener into(AtomicReference<Object> answer) {
        return new DatabaseResponseListeners.DataResponseListener() {
            @Override
            public void onSuccess(DatabaseResponseListeners.DataResponse response) {
                answer.set(response);
            }

            @Override
            public void onFailure(String errorMessage) {
                answer.set(errorMessage);
            }
        };
    }

    // J15
    @Test
    public void backendCallsAreEncryptedAndTheirAnswersRead() throws Exception {
        String secret = EncryptionManager.encrypt("GET_USER_DATA");
        // trim drops surrounding whitespace, such as a line break the encoding may add, so the
        // check is that the text itself changed.
        assertNotEquals("GET_USER_DATA", secret.trim());
        assertEquals("GET_USER_DATA", EncryptionManager.decrypt(secret));

        AtomicReference<Object> created = new AtomicReference<>();
        DatabaseOperations.createUser("Asha", "9876543210", into(created));
        // The listener fires asynchronously; without this wait the cast below would see null.
        waitUntil(() -> created.get() != null);
        assertTrue(((DatabaseResponseListeners.DataResponse) created.get()).isSuccessful());
        // Reads the stored row directly to confirm the app sent a device id with the new user,
        // which the test expects to be device-1.
        assertEquals("device-1", backend.execute("SELECT Device_Id FROM Users WHERE Number = '9876543210'").getString("Device_Id"));

        AtomicReference<Object> user = new AtomicReference<>();
        DatabaseOperations.getUserData("9876543210", into(user));
        waitUntil(() -> user.get() != null);
        DatabaseResponseListeners.DataResponse response = (DatabaseResponseListeners.DataResponse) user.get();
        assertEquals("Asha", response.getData().get("Name"));
        // A new user starts with no balance; values in the data map are compared as strings.
        assertEquals("0", response.getData().get("Balance"));

        AtomicReference<Object> missing = new AtomicReference<>();
        DatabaseOperations.getUserData("9123456789", into(missing));
        waitUntil(() -> missing.get() != null);
        // An unknown number still arrives through onSuccess: the cast succeeds, the response
        // reports failure and it carries no data, rather than onFailure being called.
        assertFalse(((DatabaseResponseListeners.DataResponse) missing.get()).isSuccessful());
        assertNull(((DatabaseResponseListeners.DataResponse) missing.get()).getData());

        AtomicReference<ArrayList<TicketModel>> tickets = new AtomicReference<>();
        // onFailure is empty here, so a failed ticket call leaves the slot null and the wait below
        // never succeeds.
        DatabaseOperations.getTickets(new DatabaseResponseListeners.ListDataResponseListener<TicketModel>() {
            @Override
            public void onSuccess(ArrayList<TicketModel> response) {
                tickets.set(response);
            }

            @Override
            public void onFailure(String errorMessage) {}
        });
        waitUntil(() -> tickets.get() != null);
        // Expects three tickets, the second priced 10 with a winning of 18.
        assertEquals(3, tickets.get().size());
        assertEquals(10, tickets.get().get(1).getPrice());
        assertEquals(18, tickets.get().get(1).getWinning());
    }

    @Test
    public void unreachableBackendReportsAConnectionFailure() throws Exception {
        // With the backend unreachable the failure comes through onFailure, so the slot holds the
        // message string rather than a DataResponse.
        backendDown();
        AtomicReference<Object> answer = new AtomicReference<>();
        DatabaseOperations.getUserData("9876543210", into(answer));
        waitUntil(() -> answer.get() != null);
        assertEquals("Server connection failure", answer.get());
    }

    // J16
    @Test
    @SuppressWarnings("unchecked")
    public void orderComparatorOrdersBothWaysAndReverses() {
        List<Integer> numbers = new ArrayList<>(List.of(3, 1, 2));
        numbers.sort(OrderComparator.ASCENDING);
        assertEquals(List.of(1, 2, 3), numbers);
        numbers.sort(OrderComparator.DESCENDING);
        assertEquals(List.of(3, 2, 1), numbers);
        // reversed returns the shared constants themselves, so identity holds; an instance built
        // from 5 reverses to ASCENDING.
        assertSame(OrderComparator.DESCENDING, OrderComparator.ASCENDING.reversed());
        assertSame(OrderComparator.ASCENDING, new OrderComparator(5).reversed());

        // lowest answers Integer.MIN_VALUE to the objects used here, a value whose negation
        // overflows back to MIN_VALUE. DESCENDING.compare(plain, lowest) is negative and
        // DESCENDING.compare(lowest, plain) is 0, which shows DESCENDING swaps its arguments
        // rather than negating compareTo.
        Comparable<Object> lowest = other -> other == this ? 0 : Integer.MIN_VALUE;
        Comparable<Object> plain = other -> 0;
        assertTrue(OrderComparator.ASCENDING.compare(lowest, plain) < 0);
        assertTrue(OrderComparator.DESCENDING.compare(plain, lowest) < 0);
        assertEquals(0, OrderComparator.DESCENDING.compare(lowest, plain));
    }

    @Test
    public void orderComparatorRefusesNull() {
        // Both constants must throw whichever argument is null, even though DESCENDING swaps the
        // order in which it uses them.
        for (Comparator<Object> order : new Comparator[] {OrderComparator.ASCENDING, OrderComparator.DESCENDING}) {
            assertThrows(NullPointerException.class, () -> order.compare(null, 1));
            assertThrows(NullPointerException.class, () -> order.compare(1, null));
        }
    }

    // J17
    private static final class State extends AbsSavedState {
        /**
         * Minimal subclass that gives the tests both AbsSavedState constructor paths: one wraps a
         * super state, the other reads one back from a Parcel with this class's loader.
         */
        State(android.os.Parcelable superState) {
            super(superState);
        }

        State(Parcel source) {
            super(source, State.class.getClassLoader());
        }
    }

    @Test
    public void savedStateKeepsItsSuperStateRules() {
        // A null super state is refused. EMPTY_STATE given as the super state is stored as null,
        // and EMPTY_STATE itself has no super state.
        assertThrows(IllegalArgumentException.class, () -> new State((android.os.Parcelable) null));
        assertNull(new State(AbsSavedState.EMPTY_STATE).superState);
        assertNull(AbsSavedState.EMPTY_STATE.superState);

        Bundle inner = new Bundle();
        inner.putString("key", "value");
        Parcel parcel = Parcel.obtain();
        new State(inner).writeToParcel(parcel, 0);
        // Rewinds so reading starts where writing began; the Bundle written as the super state
        // comes back with its key.
        parcel.setDataPosition(0);
        assertEquals("value", ((Bundle) new State(parcel).superState).getString("key"));

        parcel = Parcel.obtain();
        new State(AbsSavedState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // An empty super state written and read back yields EMPTY_STATE itself, not null.
        assertSame(AbsSavedState.EMPTY_STATE, new State(parcel).superState);
        parcel.setDataPosition(0);
        // The shared CREATOR, reading the same bytes, returns EMPTY_STATE as well, and newArray
        // gives an array of the asked length.
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(parcel));
        assertEquals(2, AbsSavedState.CREATOR.newArray(2).length);
    }

    @Test
    public void creatorRefusesAParcelWithASuperState() {
        Parcel parcel = Parcel.obtain();
        // A parcel carrying a real super state, even an empty Bundle, makes the shared CREATOR
        // throw IllegalStateException.
        new State(new Bundle()).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> AbsSavedState.CREATOR.createFromParcel(parcel));
    }

    // J18
    @Test
    public void dataBinderMapperLookups() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // Each lookup for activity_main gives null, whether passed one view, a null array, an
        // empty array or a one-element array.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_main));
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.activity_main));
        assertEquals(0, mapper.getLayoutId(null));
        // getLayoutId gives 0 for null and for this tag, and only the _all id converts to a name.
        // The mapper reports one dependency, the library's base adapters mapper.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertNull(mapper.convertBrIdToString(1));
        assertEquals(1, mapper.collectDependencies().size());
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
