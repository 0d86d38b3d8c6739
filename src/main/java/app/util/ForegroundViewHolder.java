/*
 * Bundles many unrelated behaviours in one class: kind picks the behaviour and target holds the
 * object it works on, so most instance methods cast target to the type their kind needs and throw
 * ClassCastException on an instance built for another kind. Constructors fix kind and usually
 * build target, several of them from an Application. The Room part has createAllTables create four
 * tables that validateSchema later checks column by column, and insertScanHistory writes through
 * the kind 12 target inside a transaction. Other methods correct Reed-Solomon words in place,
 * build contact, email, dial and SMS intents, route menu callbacks by kind, pass a Bundle to a
 * measurement client and hand uncaught exceptions to a crash-reporting controller.
 */
package app.util;

import E0.n_2;

import a0.p_2;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import m.ActionMenuView;
import m.Toolbar;
import androidx.fragment.app.H_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.O_2;
import androidx.lifecycle.S_2;

import app.util.j_2;

import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database;
import com.galvenix.qrcodegeneratorscanner.data.datasources.db.Database_Impl;
import com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.tasks.Task;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import g.J_2;
import g.K_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

import l.m_2;

import m.Z0_2;
import m.g1_2;

import u3.A_2;
import u3.o_2;

public class ForegroundViewHolder implements X1.b_2, l.k_2, s3.a_2, S_2 {

   // Selects which of the bundled behaviours this instance performs; target is the object it works on.
   public final int kind;
   /**
    * Null after the kind-only constructor, so methods that dereference it throw
    * NullPointerException until it is assigned; otherwise its runtime type must match the cast
    * made for this kind.
    */
   public Object target;
   /**
    * Kind 9 with a CreateEmptyHelper target; the Application constructor has no case for 9, so
    * this is the only place kind 9 gets that helper.
    */
   public ForegroundViewHolder() {

      this.kind = 9;
      this.target = new com.galvenix.qrcodegeneratorscanner.data.datasources.create.CreateEmptyHelper();
   }

   /**
    * Every statement uses IF NOT EXISTS, so running this on a database that already has the tables
    * does nothing. The column definitions must stay in step with the expectations in
    * validateSchema, or validation reports a mismatch.
    */
   public static void createAllTables(I0.c_2 _db) {
      _db.k("CREATE TABLE IF NOT EXISTS `tbl_create_history` (`template_data` TEXT, `encoded_data` TEXT, `formatted_data` TEXT, `is_custom` INTEGER NOT NULL, `qr_image` BLOB, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
      _db.k("CREATE TABLE IF NOT EXISTS `tbl_scan_history` (`object_data` TEXT, `format` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
      _db.k("CREATE TABLE IF NOT EXISTS `tbl_saved_templates` (`template_data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qr_image` BLOB)");
      _db.k("CREATE TABLE IF NOT EXISTS `tbl_cached_templates` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `template_id` INTEGER NOT NULL, `qr_image` BLOB)");
      _db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE overwrites the single row on a rerun instead of failing on the duplicate
      // primary key.
      _db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4be4029eb2b664c3679291dbfa1bef64')");
   }

   @Override
   public boolean c(m_2 menu, MenuItem item) {
      // Kind 16 treats target as an ActionMenuView and kind 17 as a B4.f_2; every other kind
      // treats it as a Toolbar.
      switch(this.kind) {
      case 16: {
         // When A is null the item is reported as not handled.
         m.n_2 listener = ((ActionMenuView)this.target).A;
         boolean handled = false;
         if (listener != null) {
            Toolbar toolbar = (Toolbar)((K_2)listener).b;
            boolean selected;
            // A true result from toolbar.G.a() counts as handled without consulting the click
            // listener I.
            if (toolbar.G.a()) {
               selected = true;
            } else {
               Z0_2 clickListener = toolbar.I;
               if (clickListener != null) {
                  selected = ((J_2)clickListener).a.b.a.onMenuItemSelected(0, item);
               } else {
                  selected = false;
               }
            }
            if (selected) {
               handled = true;
            }
         }
         return handled;
      }
      case 17: {
         // Reports handled whenever the listener exists, after passing the item to m; nothing from
         // m decides the result.
         C1.b_2 itemListener = (C1.b_2)((B4.f_2)this.target).a;
         boolean handled;
         if (itemListener != null) {
            ((B4.f_2)itemListener.b).m(item);
            handled = true;
         } else {
            handled = false;
         }

         return handled;
      }
      // Any other kind reports the item as not handled.
      default: {
         K_2 callback = ((Toolbar)this.target).O;
         return false;
      }
      }
   }

   @Override
   public O_2 d(Class modelClass, v0.c_2 extras) {
      // Needs the kind 29 constructor, which stores the initializer array here.
      v0.d_2[] initializers = (v0.d_2[])this.target;
      L_2 viewModel = null;
      int count = initializers.length;

      for(int index = 0; index < count; ++index) {
         // Every initializer is checked, not just the first match; each match yields a new L_2.
         if (initializers[index].a.equals(modelClass)) {
            viewModel = new L_2();
         }
      }

      // An empty array or no matching class throws IllegalArgumentException naming the class.
      if (viewModel != null) {
         return viewModel;
      } else {
         StringBuilder message = new StringBuilder("No initializer set for given class ");
         message.append(modelClass.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }

   // Reed-Solomon decoding: computes the syndromes, runs the Euclidean algorithm and fixes the received words in place.
   public void correctErrors(int twoS, int[] received) throws ReedSolomonException {
      int[] coefficients = received;
      // An empty word is rejected before any decoding work.
      if (received.length == 0) {
         throw new IllegalArgumentException();
      }
      int length = received.length;
      int errorIndex = 0;
      // Leading zeros are dropped from the copy used to compute syndromes; received itself keeps
      // its length for the corrections. Example: [0, 0, 5, 7] gives coefficients [5, 7], and [0,
      // 0, 0] gives [0].
      if (length > 1 && received[0] == 0) {
         int firstNonZero;
         for(firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; ++firstNonZero) {
         }

         if (firstNonZero == length) {
            coefficients = new int[]{0};
         } else {
            int newLength = length - firstNonZero;
            coefficients = new int[newLength];
            System.arraycopy(received, firstNonZero, coefficients, 0, newLength);
         }
      }

      int[] syndromes = new int[twoS];
      boolean noError = true;
      int syndromeIndex = 0;
      r4.a_2 field;

      while(true) {
         // Read on every pass so field is set even when twoS is 0 and the loop stops at once.
         field = (r4.a_2)this.target;
         if (syndromeIndex >= twoS) {
            break;
         }

         // Points come from field.a starting at offset field.g; with field.g of 1 and twoS of 4
         // the loop reads field.a[1] to field.a[4].
         int exponentIndex = field.g + syndromeIndex;
         int point = field.a[exponentIndex];
         int evaluation;
         // Point 0 takes the last coefficient and point 1 XORs all coefficients; any other point
         // folds from the first coefficient to the last, combining the running value with point
         // through field.c and XORing in the next one.
         if (point == 0) {
            evaluation = coefficients[coefficients.length - 1];
         } else if (point == 1) {
            int size = coefficients.length;
            evaluation = 0;

            for(int index = 0; index < size; ++index) {
               int coefficient = coefficients[index];
               evaluation ^= coefficient;
            }
         } else {
            evaluation = coefficients[0];
            int size = coefficients.length;

            for(int index = 1; index < size; ++index) {
               evaluation = field.c(point, evaluation) ^ coefficients[index];
            }
         }

         // Slots fill from the end: with twoS of 4, syndromeIndex 0 goes to slot 3 and
         // syndromeIndex 3 to slot 0.
         syndromes[twoS - 1 - syndromeIndex] = evaluation;
         if (evaluation != 0) {
            noError = false;
         }

         ++syndromeIndex;
      }

      // When every syndrome is zero the word is left untouched.
      if (!noError) {
         r4.b_2 remainderLast = new r4.b_2(field, syndromes);
         r4.b_2 remainder = field.a(twoS, 1);
         // Swaps so that remainder holds the value with the smaller d(); equal values also swap.
         if (remainder.d() >= remainderLast.d()) {
            r4.b_2 swap = remainder;
            remainder = remainderLast;
            remainderLast = swap;
         }

         r4.b_2 zero = field.c;
         r4.b_2 t = field.d;
         r4.b_2 tLast = zero;
         // Each pass reduces remainderLast against remainder and rotates the pair, until
         // remainder.d() times two falls below twoS.
         while(remainder.d() * 2 >= twoS) {
            if (remainder.e()) {
               throw new ReedSolomonException("r_{i-1} was zero");
            }

            // Computed once per outer pass because remainder does not change inside the inner
            // loop.
            int denominatorInverse = field.b(remainder.c(remainder.d()));
            r4.b_2 quotient = zero;
            int degreeDiff;
            int scale;
            // Repeatedly replaces remainderLast with remainderLast.a(remainder.h(degreeDiff,
            // scale)), adding a matching term to quotient each time, until its d() drops below
            // remainder's or e() turns true.
            for(; remainderLast.d() >= remainder.d() && !remainderLast.e(); remainderLast = remainderLast.a(remainder.h(degreeDiff, scale))) {
               degreeDiff = remainderLast.d() - remainder.d();
               scale = field.c(remainderLast.c(remainderLast.d()), denominatorInverse);
               quotient = quotient.a(field.a(degreeDiff, scale));
            }

            r4.b_2 nextT = quotient.g(t).a(tLast);
            // The inner loop can also stop on remainderLast.e(); this throws if remainderLast.d()
            // is still not below remainder.d().
            if (remainderLast.d() >= remainder.d()) {
               StringBuilder message = new StringBuilder("Division algorithm failed to reduce polynomial? r: ");
               message.append(remainderLast);
               message.append(", rLast: ");
               message.append(remainder);
               throw new IllegalStateException(message.toString());
            }

            // nextT was built from the old t and tLast before this rotation, so the next pass
            // works on the newest pair.
            r4.b_2 swap = remainderLast;
            remainderLast = remainder;
            remainder = swap;
            tLast = t;
            t = nextT;
         }

         // Must be non-zero because field.b of it is taken next.
         int sigmaTildeAtZero = t.c(0);
         if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
         }

         r4.b_2[] sigmaOmega = new r4.b_2[2];
         int inverse = field.b(sigmaTildeAtZero);
         // Both results use the same inverse, so t and remainder are scaled alike.
         sigmaOmega[0] = t.f(inverse);
         sigmaOmega[1] = remainder.f(inverse);
         r4.b_2 errorLocator = sigmaOmega[0];
         r4.b_2 errorEvaluator = sigmaOmega[1];
         int numErrors = errorLocator.d();
         int[] errorLocations;
         // With one error the location comes straight from errorLocator.c(1), skipping the search.
         if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.c(1)};
         } else {
            errorLocations = new int[numErrors];
            int found = 0;

            // Tries candidates 1 to field.e minus 1 and stops early once numErrors roots are
            // found; each root is recorded as field.b(candidate).
            for(int candidate = 1; candidate < field.e && found < numErrors; ++candidate) {
               if (errorLocator.b(candidate) == 0) {
                  errorLocations[found] = field.b(candidate);
                  ++found;
               }
            }

            // Fewer roots than errorLocator.d() means the word cannot be corrected.
            if (found != numErrors) {
               throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
         }

         int locationCount = errorLocations.length;
         int[] errorMagnitudes = new int[locationCount];

         // For each location, denominator starts at 1 and folds in a term for every other
         // location; with a single location it stays 1.
         for(int index = 0; index < locationCount; ++index) {
            int xiInverse = field.b(errorLocations[index]);
            int denominator = 1;

            for(int other = 0; other < locationCount; ++other) {
               if (index != other) {
                  int term = field.c(errorLocations[other], xiInverse);
                  // The ternary equals term XOR 1: term 6 gives 7 and term 7 gives 6.
                  denominator = field.c(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
               }
            }

            int magnitude = errorMagnitudes[index] = field.c(errorEvaluator.b(xiInverse), field.b(denominator));
            // When field.g is non-zero the magnitude is combined once more with xiInverse.
            if (field.g != 0) {
               errorMagnitudes[index] = field.c(magnitude, xiInverse);
            }
         }

         // Corrections are applied one by one, so an exception here leaves earlier positions of
         // received already changed.
         for(; errorIndex < errorLocations.length; ++errorIndex) {
            int lastIndex = received.length - 1;
            int location = errorLocations[errorIndex];
            if (location == 0) {
               throw new IllegalArgumentException();
            }

            // Positions count back from the end of the full received array, including any leading
            // zeros dropped earlier. Example: length 10 and field.b[location] of 3 gives position
            // 6; a negative position throws.
            int position = lastIndex - field.b[location];
            if (position < 0) {
               throw new ReedSolomonException("Bad error location");
            }

            received[position] ^= errorMagnitudes[errorIndex];
         }
      }
   }

   public void insertScanHistory(final ScanHistoryItem scanHistoryItem) {
      // Needs the kind 12 target, which the Application constructor builds from
      // Database.getInstance.
      Database database = (Database_Impl)((dao.ItemCategoryBinding)this.target).database;
      database.assertNotSuspendingTransaction();
      // If insert throws, the finally block ends the transaction without it being marked
      // successful, so the insert is rolled back.
      database.beginTransaction();

      try {
         ((dao.ScanHistoryInsertAdapter)((dao.ItemCategoryBinding)this.target).insertAdapter).insert(scanHistoryItem);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Null or empty fields are skipped; phone and website rows are gathered as ContentValues in
    * data and attached only when at least one exists.
    */
   public Intent buildContactIntent(String name, String email, String company, String jobTitle, String notes, String postal, String website, String[] phones) {
      Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
      intent.setType("vnd.android.cursor.item/contact");
      ArrayList data = new ArrayList();
      if (!TextUtils.isEmpty(name)) {
         intent.putExtra("name", name);
      }

      if (!TextUtils.isEmpty(email)) {
         intent.putExtra("email", email).putExtra("email_type", 2);
      }

      if (phones != null && phones.length > 0) {
         // Types pair with phones by index: the first phone gets 2, the second 1 and the third 3.
         // Each element is trimmed, so none may be null.
         int[] phoneTypes = new int[]{2, 1, 3};

         for(int index = 0; index < phones.length; ++index) {
            ContentValues values = new ContentValues();
            values.put("mimetype", "vnd.android.cursor.item/phone_v2");
            values.put("data1", phones[index].trim());
            values.put("data2", phoneTypes[index]);
            data.add(values);
            // Stops after three phone rows, so phoneTypes is never indexed past 2; five phones
            // yield only the first three.
            if (data.size() == 3) {
               break;
            }
         }
      }

      if (!TextUtils.isEmpty(company)) {
         intent.putExtra("company", company);
      }

      if (!TextUtils.isEmpty(jobTitle)) {
         intent.putExtra("job_title", jobTitle);
      }

      if (!TextUtils.isEmpty(postal)) {
         intent.putExtra("postal", postal).putExtra("postal_type", 1);
      }

      // Added after the phones, so data can reach four rows.
      if (!TextUtils.isEmpty(website)) {
         ContentValues websiteValues = new ContentValues();
         websiteValues.put("mimetype", "vnd.android.cursor.item/website");
         websiteValues.put("data1", website);
         websiteValues.put("data2", 1);
         data.add(websiteValues);
      }

      if (!TextUtils.isEmpty(notes)) {
         intent.putExtra("notes", notes);
      }

      if (data.size() > 0) {
         intent.putParcelableArrayListExtra("data", data);
      }

      return intent;
   }

   @Override
   public Object get() {
      // Builds a new j_2 on each call from the Context in the X1.c_2 target, a fixed name and the
      // shared j_2.d value; nothing is cached here.
      Context context = (Context)((X1.c_2)this.target).a;
      Integer schemaVersion = j_2.d;
      return new j_2(context, "com.google.android.datatransport.events", schemaVersion);
   }

   @Override
   public void h(m_2 menu) {
      switch(this.kind) {
      case 16: {
         // Kind 16 forwards to v only when it is set.
         l.k_2 menuCallback = ((ActionMenuView)this.target).v;
         if (menuCallback != null) {
            menuCallback.h(menu);
         }
         break;
      }
      // Kind 17 ignores the call and never reads target.
      case 17:
         break;
      default: {
         Toolbar toolbar = (Toolbar)this.target;
         m.k_2 presenter = toolbar.a.t;
         // Listeners in G.b get s() only when presenter t is absent or its k() returns false.
         if (presenter == null || !presenter.k()) {
            // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
            // during the loop do not cause ConcurrentModificationException.
            Iterator iterator = ((CopyOnWriteArrayList<p_2>)toolbar.G.b).iterator();

            while(iterator.hasNext()) {
               ((H_2)((p_2)iterator.next())).a.s();
            }
         }

         // O is forwarded whether or not the listeners ran.
         K_2 callback = toolbar.O;
         if (callback != null) {
            callback.h(menu);
         }
      }
      }

   }

   @Override
   public void i(final Bundle bundle) {
      l3.b_2 connector = (l3.b_2)(l3.a_2)this.target;
      // Does nothing at all when m3.a_2.c contains "clx".
      if (!m3.a_2.c.contains("clx")) {
         boolean shouldLog;
         // When m3.a_2.b contains "_ae" nothing is sent, whatever the bundle holds.
         if (m3.a_2.b.contains("_ae")) {
            shouldLog = false;
         } else {
            h3.g_2 params = m3.a_2.d;
            int size = params.d;
            int index = 0;

            // Logged only when the bundle holds none of the listed keys.
            while(true) {
               if (index >= size) {
                  shouldLog = true;
                  break;
               }

               if (bundle.containsKey((String)params.get(index))) {
                  shouldLog = false;
                  break;
               }

               ++index;
            }
         }

         if (shouldLog) {
            // The caller's bundle is changed and keeps the "_r" entry after return.
            bundle.putLong("_r", 1L);
            h0_2 client = (h0_2)connector.a.b;
            client.b(new k0_2(client, "clx", "_ae", bundle, 1));
         }
      }

   }

   public void uncaughtException(final B3.d_2 settingsProvider, final Thread thread, final Throwable throwable) {
      o_2 controller = (o_2)this.target;
      // Locks the controller, so crashes from several threads are handled one at a time, and the
      // lock stays held while the task is awaited below.
      synchronized(controller) {
         String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         // Taken before the task is submitted and passed to u3.k_2 with the controller, throwable,
         // thread and settings provider.
         long timestamp = System.currentTimeMillis();
         Task task = controller.e.z(new u3.k_2(controller, timestamp, throwable, thread, settingsProvider));

         try {
            // Neither catch rethrows, so the method returns normally after a timeout or failure;
            // only a TimeoutException gets the settings message.
            A_2.a(task);
         } catch (TimeoutException timeout) {
            Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
         } catch (Exception error) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", error);
         }
      }
   }

   /**
    * The caller must pass a target whose type matches what this kind's methods cast it to.
    */
   public ForegroundViewHolder(final int kind, final Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * target stays null until assigned.
    */
   public ForegroundViewHolder(final int kind) {
      this.kind = kind;
   }

   /**
    * Kind 21 keeps only the holder as target.
    */
   public ForegroundViewHolder(final LinearLayout layout, final g1_2 holder) {
      super();
      this.kind = 21;
      this.target = holder;
   }

   /**
    * Kind 25 wraps the view in a new q0.g_2.
    */
   public ForegroundViewHolder(final TextView view) {
      super();
      this.kind = 25;
      this.target = new q0.g_2(view);
   }

   private final void onPreMigrate(final m_2 menu) {
   }

   /**
    * Kinds 11 and 12 share the Database singleton; any kind without a case, such as 9 or 13, gets
    * a BackgroundColorPalletManager.
    */
   public ForegroundViewHolder(final Application application, final int kind) {
      this.kind = kind;
      switch(kind) {
      case 6:
         this.target = new com.galvenix.qrcodegeneratorscanner.data.datasources.create.CountryListManager(application);
         break;
      case 7:
         this.target = new com.galvenix.qrcodegeneratorscanner.data.datasources.create.CreateItemsManager(application, 0);
         break;
      case 8:
         this.target = new com.galvenix.qrcodegeneratorscanner.data.datasources.create.LogoListManager(application);
         break;
      case 10:
         this.target = new com.galvenix.qrcodegeneratorscanner.data.datasources.create.CreateItemsManager(application, 2);
         break;
      case 11:
         this.target = Database.getInstance(application).historyDatabaseHelper();
         break;
      case 12:
         this.target = Database.getInstance(application).itemCategoryBinding();
         break;
      case 14:
         this.target = new intents.IntentHelper(application);
         break;
      case 15:
         this.target = new intents.IntentLauncher(application);
         break;
      case 19:
         this.target = new tools.ToolHelper(application);
         break;
      default:
         this.target = new com.galvenix.qrcodegeneratorscanner.data.datasources.create.BackgroundColorPalletManager(application);
      }

   }

   /**
    * Kind 29 is the kind whose target d() reads as an initializer array.
    */
   public ForegroundViewHolder(final v0.d_2[] initializers) {
      super();
      this.kind = 29;
      this.target = initializers;
   }

   // Compares the tables found in the database with the expected Room schema.
   public static n_2 validateSchema(final I0.c_2 _db) throws IOException {
      HashMap createHistoryColumns = new HashMap<>(8);
      // The third argument is true exactly for the columns that createAllTables declares NOT NULL,
      // and the fourth is 1 only for id, the primary key.
      createHistoryColumns.put("template_data", new F0.a_2("template_data", "TEXT", false, 0, null, 1));
      createHistoryColumns.put("encoded_data", new F0.a_2("encoded_data", "TEXT", false, 0, null, 1));
      createHistoryColumns.put("formatted_data", new F0.a_2("formatted_data", "TEXT", false, 0, null, 1));
      createHistoryColumns.put("is_custom", new F0.a_2("is_custom", "INTEGER", true, 0, null, 1));
      createHistoryColumns.put("qr_image", new F0.a_2("qr_image", "BLOB", false, 0, null, 1));
      createHistoryColumns.put("id", new F0.a_2("id", "INTEGER", true, 1, null, 1));
      createHistoryColumns.put("type", new F0.a_2("type", "INTEGER", true, 0, null, 1));
      createHistoryColumns.put("time", new F0.a_2("time", "INTEGER", true, 0, null, 1));
      HashSet createHistoryForeignKeys = new HashSet<>(0);
      HashSet createHistoryIndices = new HashSet<>(0);
      F0.e_2 createHistoryExpected = new F0.e_2("tbl_create_history", createHistoryColumns, createHistoryForeignKeys, createHistoryIndices);
      F0.e_2 createHistoryFound = F0.e_2.a(_db, "tbl_create_history");
      // Returns at the first mismatching table, so later tables go unchecked; the message names
      // the table and model class and shows both the expected and the found value.
      if (!createHistoryExpected.equals(createHistoryFound)) {
         return new n_2(false,
               "tbl_create_history(com.galvenix.qrcodegeneratorscanner.data.models.history.CreateHistoryItem).\n Expected:\n"
               + createHistoryExpected + "\n Found:\n" + createHistoryFound);
      }

      HashMap scanHistoryColumns = new HashMap<>(5);
      scanHistoryColumns.put("object_data", new F0.a_2("object_data", "TEXT", false, 0, null, 1));
      scanHistoryColumns.put("format", new F0.a_2("format", "INTEGER", true, 0, null, 1));
      scanHistoryColumns.put("id", new F0.a_2("id", "INTEGER", true, 1, null, 1));
      scanHistoryColumns.put("type", new F0.a_2("type", "INTEGER", true, 0, null, 1));
      scanHistoryColumns.put("time", new F0.a_2("time", "INTEGER", true, 0, null, 1));
      HashSet scanHistoryForeignKeys = new HashSet<>(0);
      HashSet scanHistoryIndices = new HashSet<>(0);
      F0.e_2 scanHistoryExpected = new F0.e_2("tbl_scan_history", scanHistoryColumns, scanHistoryForeignKeys, scanHistoryIndices);
      F0.e_2 scanHistoryFound = F0.e_2.a(_db, "tbl_scan_history");
      if (!scanHistoryExpected.equals(scanHistoryFound)) {
         return new n_2(false,
               "tbl_scan_history(com.galvenix.qrcodegeneratorscanner.data.models.history.ScanHistoryItem).\n Expected:\n"
               + scanHistoryExpected + "\n Found:\n" + scanHistoryFound);
      }

      HashMap savedTemplateColumns = new HashMap<>(3);
      savedTemplateColumns.put("template_data", new F0.a_2("template_data", "TEXT", false, 0, null, 1));
      savedTemplateColumns.put("id", new F0.a_2("id", "INTEGER", true, 1, null, 1));
      savedTemplateColumns.put("qr_image", new F0.a_2("qr_image", "BLOB", false, 0, null, 1));
      HashSet savedTemplateForeignKeys = new HashSet<>(0);
      HashSet savedTemplateIndices = new HashSet<>(0);
      F0.e_2 savedTemplateExpected = new F0.e_2("tbl_saved_templates", savedTemplateColumns, savedTemplateForeignKeys, savedTemplateIndices);
      F0.e_2 savedTemplateFound = F0.e_2.a(_db, "tbl_saved_templates");
      if (!savedTemplateExpected.equals(savedTemplateFound)) {
         return new n_2(false,
               "tbl_saved_templates(com.galvenix.qrcodegeneratorscanner.data.models.favourite.SavedTemplateItem).\n Expected:\n"
               + savedTemplateExpected + "\n Found:\n" + savedTemplateFound);
      }

      HashMap cachedTemplateColumns = new HashMap<>(3);
      cachedTemplateColumns.put("id", new F0.a_2("id", "INTEGER", true, 1, null, 1));
      cachedTemplateColumns.put("template_id", new F0.a_2("template_id", "INTEGER", true, 0, null, 1));
      cachedTemplateColumns.put("qr_image", new F0.a_2("qr_image", "BLOB", false, 0, null, 1));
      HashSet cachedTemplateForeignKeys = new HashSet<>(0);
      HashSet cachedTemplateIndices = new HashSet<>(0);
      F0.e_2 cachedTemplateExpected = new F0.e_2("tbl_cached_templates", cachedTemplateColumns, cachedTemplateForeignKeys, cachedTemplateIndices);
      F0.e_2 cachedTemplateFound = F0.e_2.a(_db, "tbl_cached_templates");
      if (!cachedTemplateExpected.equals(cachedTemplateFound)) {
         return new n_2(false,
               "tbl_cached_templates(com.galvenix.qrcodegeneratorscanner.data.models.history.CacheTemplate).\n Expected:\n"
               + cachedTemplateExpected + "\n Found:\n" + cachedTemplateFound);
      }

      // Reached only when all four tables match.
      return new n_2(true, null);
   }

   public Intent buildEmailIntent(String address, String subject, String body) {
      Intent intent = new Intent("android.intent.action.SENDTO");
      // The data URI has no address; the recipient goes in as a one-element array extra.
      intent.setData(Uri.parse("mailto:"));
      if (!TextUtils.isEmpty(address)) {
         intent.putExtra("android.intent.extra.EMAIL", new String[]{address});
      }

      if (!TextUtils.isEmpty(subject)) {
         intent.putExtra("android.intent.extra.SUBJECT", subject);
      }

      if (!TextUtils.isEmpty(body)) {
         intent.putExtra("android.intent.extra.TEXT", body);
      }

      return intent;
   }

   public Intent buildDialIntent(String number) {
      Intent intent = new Intent("android.intent.action.DIAL");
      intent.setData(Uri.parse(new StringBuilder("tel:").append(number).toString()));
      return intent;
   }

   public Intent buildSmsIntent(String number, String message) {
      Intent intent = new Intent("android.intent.action.SENDTO");
      StringBuilder uri = new StringBuilder("smsto:");
      String recipient = number;
      // A null or empty number yields the URI "smsto:" with no recipient.
      if (TextUtils.isEmpty(number)) {
         recipient = "";
      }

      uri.append(recipient);
      intent.setData(Uri.parse(uri.toString()));
      if (!TextUtils.isEmpty(message)) {
         intent.putExtra("sms_body", message);
      }

      return intent;
   }
}
