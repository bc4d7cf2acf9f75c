/*
 * Drives the shop screens end to end under Robolectric against a live database. Each test starts
 * from a launcher activity, taps views, starts whatever activity the tap asked for, and then
 * checks screen text, toasts and table rows. setUp empties and reseeds the tables, so no test
 * depends on rows another test left. Helper chains such as companies, inventoryOfSecondCompany and
 * cart reach deeper screens through the same taps a user makes. Failure paths are forced by
 * pointing db.url elsewhere, which tearDown undoes.
 */
package com.auto.user.runfaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import com.auto.user.runfaster.fragment.StartFragment;
import com.auto.user.runfaster.views.AdminButtonActivity;
import com.auto.user.runfaster.views.AdvancedSearch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shop's jobs, each from a launcher activity, against the MariaDB database that .ci/run loads. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() throws Exception {
        // The app's AsyncTasks run their database work on the calling thread, so each step is done
        // once the main looper is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every table the shop writes is emptied first, so the rows and their order in each test
        // depend only on this seed.
        for (String table : new String[]{"Company", "Inventory", "cart", "setorder"}) {
            sql("delete from " + table);
        }
        // Three companies are inserted out of name order so the list's sorting is visible; the
        // second by name is the one the inventory and cart helpers pick.
        sql("insert into Company(Name,GSTIN) values (?,?),(?,?),(?,?)", "Zeta", "GZ", "Alpha", "GA", "Cabot", "GC");
        sql("insert into Inventory(Itemname,Partnumber,Price,Alias) values (?,?,?,?),(?,?,?,?)",
                "Bolt", "P1", "12", "b", "Nut", "P2", "5", "n");
    }

    @After
    public void tearDown() {
        // Tests that force a failed connection set db.url; clearing it here keeps the next test on
        // the default database.
        System.clearProperty("db.url");
    }

    @Test
    public void splashOpensCompanyListOnlyWhenTicked() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash, R.id.skiptomainapp);
        // With the checkbox unticked the tap starts no activity, so the queue of started intents
        // is empty.
        assertNull(next());
        ((CheckBox) splash.findViewById(R.id.checkbox_meat)).setChecked(true);
        click(splash, R.id.skiptomainapp);
        assertTrue(follow() instanceof CompanyDetailsActivity);
    }

    @Test
    public void companyListSortsSearchesAndCloses() throws Exception {
        // Counted before the list loads; the count afterwards may not exceed it, so every load and
        // search must have closed its connection. The counting query's own connection appears in
        // both counts.
        int open = connections();
        Activity companies = companies();
        assertEquals(Arrays.asList("Alpha", "Cabot", "Zeta"), column(companies, R.id.companyname));
        ((SearchView) companies.findViewById(R.id.searchView)).setQuery("ab", false);
        // ab occurs in only one of the three seeded names.
        assertEquals(Arrays.asList("Cabot"), column(companies, R.id.companyname));
        assertTrue(connections() <= open);
        // The up button's menu id; the list must finish in response.
        shadowOf(companies).clickMenuItem(android.R.id.home);
        assertTrue(companies.isFinishing());
    }

    @Test
    public void adminOpensFormsAndShowsStartFragment() {
        AppCompatActivity admin = Robolectric.setupActivity(AdminButtonActivity.class);
        assertTrue(admin.getSupportFragmentManager().findFragmentById(R.id.start_fragment) instanceof StartFragment);
        click(admin, R.id.addcompany);
        assertTrue(follow() instanceof CompanyActivity);
        click(admin, R.id.addInventory);
        assertTrue(follow() instanceof InventoryActivity);
    }

    @Test
    public void addCompanySavesAndOpensListOrStaysOnFailure() throws Exception {
        Activity admin = Robolectric.setupActivity(AdminButtonActivity.class);
        click(admin, R.id.addcompany);
        Activity form = follow();
        type(form, R.id.company_name, "Delta");
        type(form, R.id.address, "Main St");
        type(form, R.id.gst, "GD");
        click(form, R.id.saveButton);
        assertEquals("Successfully Save Data", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Delta,GD"), query("select Name,GSTIN from Company where Name=?", "Delta"));
        assertTrue(follow() instanceof CompanyDetailsActivity);

        // Reset so that the next toast checked can only come from the failing save.
        ShadowToast.reset();
        // Redirects the next connection away from the test database so that the save's connect
        // fails.
        System.setProperty("db.url", "jdbc:mariadb://localhost:1/none");
        click(form, R.id.saveButton);
        assertEquals("Data not saved", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void addInventorySavesAndOpensInventoryListOrStaysOnFailure() throws Exception {
        Activity admin = Robolectric.setupActivity(AdminButtonActivity.class);
        click(admin, R.id.addInventory);
        Activity form = follow();
        type(form, R.id.itemName, "Washer");
        type(form, R.id.partnumber, "P3");
        type(form, R.id.quantity, "40");
        type(form, R.id.alias, "w");
        click(form, R.id.saveButton);
        // The form's quantity field is saved into the Price column, so 40 comes back as the price.
        assertEquals(Arrays.asList("P3,40,w"),
                query("select Partnumber,Price,Alias from Inventory where Itemname=?", "Washer"));
        assertTrue(follow() instanceof InventoryDetailsActivity);

        System.setProperty("db.url", "jdbc:mariadb://localhost:1/none");
        click(form, R.id.saveButton);
        assertEquals("Data not saved", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void startFragmentOpensSearchFromButtonAndFirstCardAndAddsMenu() {
        AppCompatActivity admin = Robolectric.setupActivity(AdminButtonActivity.class);
        click(admin, R.id.search);
        assertTrue(follow() instanceof AdvancedSearch);
        click(admin, R.id.card_view_intrestprofile);
        assertTrue(follow() instanceof AdvancedSearch);
        // The second card starts nothing, so next() returns null.
        click(admin, R.id.card_view_intrestonce);
        assertNull(next());
        Toolbar toolbar = admin.findViewById(R.id.toolbar);
        // The start fragment also adds a menu item with this title to the admin toolbar.
        assertEquals("Music", toolbar.getMenu().findItem(R.id.music_icon).getTitle().toString());
    }

    @Test
    public void tappingACompanyListsInventoryForIt() throws Exception {
        String cabot = query("select ID from Company where Name=?", "Cabot").get(0);
        Activity inventory = inventoryOfSecondCompany();
        assertTrue(inventory instanceof InventoryDetailsActivity);
        // Tapping the second row by name stored that company's id in the static field that
        // ItemDetails reads later.
        assertEquals(cabot, String.valueOf(CompanyDetailsActivity.ID));
        // Items come back ordered by Itemname, with part numbers and prices in the same row order.
        assertEquals(Arrays.asList("Bolt", "Nut"), column(inventory, R.id.itemName));
        assertEquals(Arrays.asList("P1", "P2"), column(inventory, R.id.partnumber));
        assertEquals(Arrays.asList("12", "5"), column(inventory, R.id.price));
    }

    @Test
    public void inventorySearchFiltersByNameAndOpensItemDetails() {
        Activity admin = Robolectric.setupActivity(AdminButtonActivity.class);
        click(admin, R.id.search);
        Activity search = follow();
        assertEquals(Arrays.asList("Bolt", "Nut"), column(search, R.id.itemName));
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("u", false);
        // With the text u the LIKE pattern %u% keeps Nut and drops Bolt.
        assertEquals(Arrays.asList("Nut"), column(search, R.id.itemName));
        rows(search).get(0).performClick();
        Intent details = next();
        assertEquals(ItemDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Nut", details.getCharSequenceExtra("itemname").toString());
        assertEquals("5", details.getCharSequenceExtra("Price").toString());
        assertEquals("P2", details.getCharSequenceExtra("PartNumber").toString());
    }

    @Test
    public void itemDetailsAddsToTheCompanysCartAndOpensIt() throws Exception {
        String cabot = query("select ID from Company where Name=?", "Cabot").get(0);
        rows(inventoryOfSecondCompany()).get(0).performClick();
        Activity item = follow();
        assertEquals("Bolt", text(item, R.id.itemname));
        assertEquals("12", text(item, R.id.price));
        assertEquals("P1", text(item, R.id.partnumber));
        type(item, R.id.quantity, "3");
        click(item, R.id.addtocart);
        // CustomerName holds the company id, and Amount is the unit price 12, not 3 times 12.
        assertEquals(Arrays.asList(cabot + ",3,12,Bolt"),
                query("select CustomerName,Quantity,Amount,Itemname from cart"));
        Activity cart = follow();
        // The cart receives the same id as customerName and lists the row just added.
        assertEquals(cabot, cart.getIntent().getStringExtra("customerName"));
        assertEquals(Arrays.asList("Bolt"), column(cart, R.id.itemname));
    }

    @Test
    public void cartGoesBackOrPlacesEveryRowAsPendingOrder() throws Exception {
        Activity cart = cart();
        String customer = cart.getIntent().getStringExtra("customerName");
        // Going back leaves the cart rows in place, as the later order of both rows shows.
        click(cart, R.id.backbutton);
        assertTrue(follow() instanceof CompanyDetailsActivity);
        // A second row is added straight into the table to show that placing the order takes every
        // cart row of the customer, not only the one added through the screen.
        sql("insert into cart(CustomerName,Quantity,Amount,Itemname) values (?,?,?,?)", customer, "1", "5", "Nut");
        // Placing the order with db.url redirected must show a toast and start nothing.
        System.setProperty("db.url", "jdbc:mariadb://localhost:1/none");
        click(cart, R.id.placeorder);
        assertEquals("Order not placed", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        // Cleared here rather than left to tearDown, because the next tap must reach the test
        // database.
        System.clearProperty("db.url");
        click(cart, R.id.placeorder);
        assertTrue(follow() instanceof SuccessfullyPlacedOrder);
        // Both rows are copied with status Pending and with quantity and amount as stored in the
        // cart; CutomerName is the setorder column name as the table spells it.
        assertEquals(Arrays.asList("3,12,Bolt," + customer + ",Pending", "1,5,Nut," + customer + ",Pending"),
                query("select Quantity,Amount,Itemname,CutomerName,status from setorder order by Itemname"));
        // Afterwards this customer's cart is empty.
        assertEquals(new ArrayList<String>(), query("select Itemname from cart where CustomerName=?", customer));
    }

    @Test
    public void orderPlacedContinuesShopping() {
        click(cart(), R.id.placeorder);
        Activity placed = follow();
        click(placed, R.id.login_button);
        assertTrue(follow() instanceof CompanyDetailsActivity);
    }

    /** The company list, reached from the splash screen. */
    private Activity companies() {
        // Ticking the checkbox first is what makes the splash tap open the list.
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        ((CheckBox) splash.findViewById(R.id.checkbox_meat)).setChecked(true);
        click(splash, R.id.skiptomainapp);
        return follow();
    }

    private Activity inventoryOfSecondCompany() {
        // Index 1 is the second company by name, since the list is sorted.
        rows(companies()).get(1).performClick();
        return follow();
    }

    /** The cart of the second company after Bolt was added with quantity 3. */
    private Activity cart() {
        rows(inventoryOfSecondCompany()).get(0).performClick();
        Activity item = follow();
        type(item, R.id.quantity, "3");
        click(item, R.id.addtocart);
        return follow();
    }

    private static Intent next() {
        // Pops the oldest intent recorded by startActivity, or returns null when none is left, so
        // each intent is checked only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the last tap asked for, as the system would. */
    private static Activity follow() {
        Intent intent = next();
        try {
            // Starts the class named in the intent, not a class chosen by the caller, so the check
            // that follows proves where the tap led.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the new activity read its extras; setup takes it through
            // create, start and resume.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Runs the onPostExecute that the activity's first load posted, so its list is filled
            // before the activity is returned.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        // In paused looper mode, posted work such as onPostExecute runs only when the main looper
        // is advanced; one second covers anything posted without a long delay.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after every tap lets the task that the tap started deliver its result before the
        // test looks.
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static List<View> rows(Activity activity) {
        // Idles first so that a pending list update has been applied and the RecyclerView has laid
        // out its rows.
        idle();
        ViewGroup list = (RecyclerView) activity.findViewById(R.id.my_recycler_view);
        List<View> rows = new ArrayList<View>();
        // Only rows the RecyclerView has created as children are seen; the seeded lists here have
        // at most three rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> column(Activity activity, int id) {
        List<String> column = new ArrayList<String>();
        for (View row : rows(activity)) {
            column.add(text(row, id));
        }
        return column;
    }

    /** The database connections open for the app's user. */
    private static int connections() throws Exception {
        // PROCESSLIST has one row per visible connection, including the one this query opens
        // itself.
        return Integer.parseInt(query("select count(*) from information_schema.PROCESSLIST").get(0));
    }

    private static PreparedStatement prepare(Connection con, String sql, String... values) throws Exception {
        PreparedStatement stmt = con.prepareStatement(sql);
        for (int i = 0; i < values.length; i++) {
            stmt.setString(i + 1, values[i]);
        }
        return stmt;
    }

    private static void sql(String sql, String... values) throws Exception {
        // A fresh connection per statement, closed on return, so seeding leaves no open connection
        // to skew connections().
        try (Connection con = new DatabaseConnectionClass().CONN()) {
            prepare(con, sql, values).execute();
        }
    }

    /** Each row of the result as its columns joined by commas. */
    private static List<String> query(String sql, String... values) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (Connection con = new DatabaseConnectionClass().CONN()) {
            ResultSet rs = prepare(con, sql, values).executeQuery();
            while (rs.next()) {
                // Columns are joined with commas; a SQL NULL becomes the text null through string
                // concatenation.
                String row = rs.getString(1);
                for (int i = 2; i <= rs.getMetaData().getColumnCount(); i++) {
                    row += "," + rs.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
