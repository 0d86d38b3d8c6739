/*
 * Shows one decoded scan result. onCreate resolves the layout's required views into a binding and
 * reads the "scan_result" parcelable from the launching intent. It then branches on the result's
 * integer type to inflate a matching content layout into the main card, hiding labeled rows whose
 * field is empty. It also wires a three-column action grid and a share button, subscribes
 * observers to view-model events, and starts a background task with the result type. The preview
 * image is redrawn from the stored data when the "from_history" extra is true, and otherwise read
 * from a "bitmap.png" file in app-private storage. A missing required view makes onCreate throw a
 * NullPointerException naming the view's resource ID.
 */
package com.galvenix.qrcodegeneratorscanner.ui.views.activities.scan;

import db.ScanResultSink;

import drawables.QrDrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvenix.qrcodegeneratorscanner.R;
import com.galvenix.qrcodegeneratorscanner.data.datasources.create.TextContent;
import com.galvenix.qrcodegeneratorscanner.data.models.create.Template;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.BarcodeData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EmailData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.EventData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.MessageData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.PhoneData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ProductData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.ScanResultData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.TextData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.UrlData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.VCardData;
import com.galvenix.qrcodegeneratorscanner.data.models.scan.WifiData;
import com.google.android.gms.internal.measurement.H1_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;

import binding.IncludedViewBinding;

import ui.viewmodel.CreateTypeViewModel;
import ui.viewmodel.ImagePickerViewModel;
import ui.viewmodel.PermissionViewModel;

import app.scan.ScanResultViewModel;

import listeners.ResultChangeListener;

import base.BaseActivity;

import providers.AppDataSources;

import app.camera.ZoomOrLoadTask;

import app.ui.listeners.ClickDispatcher;

import app.dispatch.ReflectionHelper;

import views.ViewFinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import com.google.zxing.common.BitMatrix;

import encoder.BarcodeWriter;

import results.ActionAdapter;
import results.LinkSpan;
import results.ScanObserver;

/**
 * The views live in binding and the scan payload in scanResult, and both are assigned only inside
 * onCreate. Every other member, onStart included, therefore depends on onCreate having finished
 * its success path.
 */
public class ScanResultActivity extends BaseActivity {
    /**
     * Holds the root layout and its required children, built once in onCreate from views that
     * passed the null checks; the included title bar is kept as a nested binding in scanTitleBar.
     */
    public IncludedViewBinding binding;
    /**
     * Read from the scan result and handed to the toolbar setup; within this class nothing else
     * reads it.
     */
    public String resultTitle;
    /**
     * Supplies openEvent and actionEvent, both observed in onCreate, and is handed to the
     * background task started after content binding.
     */
    public ScanResultViewModel resultViewModel;
    public ActionAdapter actionAdapter;
    /**
     * Holds the ImagePickerViewModel; its iconFactory draws the QR preview for history entries
     * whose format is 0.
     */
    public ImagePickerViewModel templateViewModel;
    /**
     * Holds the CreateTypeViewModel. Its navigation event is observed, and its buildTextData turns
     * a history entry's raw text into the content drawn by the icon factory.
     */
    public CreateTypeViewModel barcodeViewModel;
    /**
     * Holds the PermissionViewModel, obtained in onCreate alongside the other three view models.
     */
    public PermissionViewModel imageViewModel;
    /**
     * The parcelable delivered under "scan_result". Each content branch casts it to the subclass
     * its type number requires, so a mismatched object throws ClassCastException there.
     */
    public ScanResultData scanResult;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Copy of scanResult.getType() taken once in onCreate; the content branches below call
     * getType() again rather than reading this field.
     */
    public int resultType;

    /**
     * Runs each time the activity becomes visible, after super.onStart, handing this activity and
     * the mCardView02 card to a fresh H1_2 built with 4. Android calls onCreate before the first
     * onStart, so binding is already assigned when this runs.
     */
    @Override
    public final void onStart() {
        super.onStart();
        new H1_2(4).F(this, (CardView) binding.mCardView02);
    }

    /**
     * Steps run in a fixed order: view models, then view lookup and setContentView, then the
     * intent payload, toolbar, action grid, share click, observers, type-specific content,
     * background task, preview image, and finally registration with ScanResultSink. The return
     * after registration is the only normal exit; any failed lookup falls out of the nesting to
     * the shared throw at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each view model is fetched through its own new AppDataSources built around this
        // activity; the casts assume get returns an instance of the class it was asked for.
        resultViewModel = (ScanResultViewModel) new AppDataSources(this).get(ScanResultViewModel.class);
        barcodeViewModel = (CreateTypeViewModel) new AppDataSources(this).get(CreateTypeViewModel.class);
        templateViewModel = (ImagePickerViewModel) new AppDataSources(this).get(ImagePickerViewModel.class);
        imageViewModel = (PermissionViewModel) new AppDataSources(this).get(PermissionViewModel.class);

        // Inflated with no parent and attachToRoot false, so the root can be searched first and
        // only then passed to setContentView as the whole content.
        View rootView = getLayoutInflater().inflate(R.layout.activity_scan_result, null, false);
        // resultID always holds the ID of the lookup just attempted. When a lookup returns null,
        // the nesting unwinds to the throw at the end of the method, which turns this ID into its
        // resource name. For example, if cardTop is absent, resultID is still R.id.cardTop and the
        // message ends with that view's resource name.
        int resultID = R.id.cardBottom;
        LinearLayout btnShare = (LinearLayout) ViewFinder.findChildViewById(resultID, rootView);
        if (btnShare != null) {
            resultID = R.id.cardTop;
            CardView cardTop = (CardView) ViewFinder.findChildViewById(resultID, rootView);
            if (cardTop != null) {
                resultID = R.id.ivResult;
                ImageView ivResult = (ImageView) ViewFinder.findChildViewById(resultID, rootView);
                if (ivResult != null) {
                    resultID = R.id.mCardView;
                    CardView mCardView = (CardView) ViewFinder.findChildViewById(resultID, rootView);
                    if (mCardView != null) {
                        resultID = R.id.mCardView02;
                        CardView mCardView02 = (CardView) ViewFinder.findChildViewById(resultID, rootView);
                        if (mCardView02 != null) {
                            resultID = R.id.rvActions;
                            RecyclerView rvActions = (RecyclerView) ViewFinder.findChildViewById(resultID, rootView);
                            if (rvActions != null) {
                                resultID = R.id.scanTitleBar;
                                View scanTitleBar = ViewFinder.findChildViewById(resultID, rootView);
                                if (scanTitleBar != null) {
                                    // The title bar is an include, so it gets its own binding from
                                    // the found view before the outer binding is assembled from
                                    // the root plus seven children.
                                    IncludedViewBinding topBar = IncludedViewBinding.bind(scanTitleBar);
                                    binding = new IncludedViewBinding((LinearLayout) rootView, btnShare, cardTop, ivResult, mCardView, mCardView02, rvActions, topBar);
                                    // Content is set only after every required view has been
                                    // found, so a layout mismatch fails before anything is shown.
                                    setContentView(rootView);

                                    // The launching intent must carry a ScanResultData under
                                    // "scan_result"; without it getParcelableExtra returns null
                                    // and the getType call on the next line throws
                                    // NullPointerException.
                                    scanResult = getIntent().getParcelableExtra("scan_result");
                                    resultType = scanResult.getType();
                                    resultTitle = scanResult.getTitle();

                                    // The toolbar lives in the included title bar binding and
                                    // takes the scan result's title.
                                    setupToolbar((IncludedViewBinding) binding.scanTitleBar, resultTitle, true);

                                    // The adapter receives this activity and exists before any
                                    // observer below is registered, so it is in place whenever
                                    // they fire.
                                    actionAdapter = new ActionAdapter(this);

                                    // With three columns, actions fill rows of three; five actions
                                    // take two rows, the second holding two. Turning nested
                                    // scrolling off leaves scrolling to an enclosing scrolling
                                    // parent, and a fixed size lets RecyclerView skip re-measuring
                                    // itself when the adapter's items change.
                                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                                    ((RecyclerView) binding.rvActions).setLayoutManager(layoutManager);
                                    ((RecyclerView) binding.rvActions).setAdapter(actionAdapter);
                                    ((RecyclerView) binding.rvActions).setNestedScrollingEnabled(false);
                                    ((RecyclerView) binding.rvActions).setHasFixedSize(true);

                                    ((LinearLayout) binding.btnShare).setOnClickListener(new ClickDispatcher(11, this));

                                    // All three observers are registered with this activity as
                                    // owner; each also receives this activity and an integer tag,
                                    // 0 and 1 for the ScanObserver instances and 3 for the
                                    // ResultChangeListener.
                                    resultViewModel.openEvent.observe(this, new ScanObserver(this, 0));
                                    barcodeViewModel.navigation.observe(this, new ScanObserver(this, 1));
                                    resultViewModel.actionEvent.observe(this, new ResultChangeListener(3, this));

                                    // bindContent labels the type dispatch. Each multi-view branch
                                    // leaves it with break bindContent once all its views are
                                    // found and filled, and reaches its own throw only when a
                                    // lookup failed. A type number matching no branch adds nothing
                                    // to the main card and goes straight on to the preview code.
                                    bindContent:
                                    if (scanResult.getType() == 1) {
                                        // Types 1, 26 and 25 share this H1_2 pattern: a binding
                                        // from A puts one view at index 0 of mCardView and
                                        // receives the result's text. Only 26 and 25 hide cardTop
                                        // afterwards.
                                        final TextData content = (TextData) scanResult;
                                        H1_2 barcodeBinding = H1_2.A(getLayoutInflater());
                                        ((CardView) binding.mCardView).addView((TextView) barcodeBinding.b, 0);
                                        ((TextView) barcodeBinding.c).setText(content.getText());
                                    } else if (scanResult.getType() == 2 ||
                                            scanResult.getType() == 11 ||
                                            scanResult.getType() == 12 ||
                                            scanResult.getType() == 17 ||
                                            scanResult.getType() == 30 ||
                                            scanResult.getType() == 16 ||
                                            scanResult.getType() == 20 ||
                                            scanResult.getType() == 15 ||
                                            scanResult.getType() == 21 ||
                                            scanResult.getType() == 19 ||
                                            scanResult.getType() == 13 ||
                                            scanResult.getType() == 24 ||
                                            scanResult.getType() == 27 ||
                                            scanResult.getType() == 29 ||
                                            scanResult.getType() == 28 ||
                                            scanResult.getType() == 32 ||
                                            scanResult.getType() == 31 ||
                                            scanResult.getType() == 33) {
                                        // These types are shown as a clickable link
                                        final UrlData content = (UrlData) scanResult;
                                        // The root of item_qr_link must itself be a TextView,
                                        // since the inflated view is cast directly. Adding it at
                                        // index 0 puts it before any existing children of
                                        // mCardView.
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_link, null, false);
                                        if (apView == null) {
                                            throw new NullPointerException("rootView");
                                        }
                                        TextView tvText = (TextView) apView;
                                        ((CardView) binding.mCardView).addView(tvText, 0);
                                        // Both spans run from 0 to the URL's length, so the whole
                                        // text is underlined and covered by LinkSpan, which is
                                        // given this activity. A 20-character URL, for example,
                                        // gets both spans over 0 to 20.
                                        SpannableString stringUrl = new SpannableString(content.getUrl());
                                        stringUrl.setSpan(new UnderlineSpan(), 0, String.valueOf(content.getUrl()).length(), 0);
                                        stringUrl.setSpan(new LinkSpan(this), 0, String.valueOf(content.getUrl()).length(), 0);
                                        tvText.setText(stringUrl);
                                        tvText.setLinksClickable(true);
                                        // The link color comes from R.color.colorBlue through
                                        // ReflectionHelper.resolveColor. LinkMovementMethod routes
                                        // taps on the text to its click spans; without it the
                                        // spans would render but taps would not reach them.
                                        tvText.setLinkTextColor(ReflectionHelper.resolveColor(this, R.color.colorBlue));
                                        tvText.setMovementMethod(LinkMovementMethod.getInstance());

                                    } else if (scanResult.getType() == 5) {
                                        // Type 5: the phone layout's root is cast to TextView and
                                        // shows the number alone, with no label prefix.
                                        final PhoneData content = (PhoneData) scanResult;
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_phone, null, false);
                                        if (apView == null) {
                                            throw new NullPointerException("rootView");
                                        }
                                        TextView tvText = (TextView) apView;
                                        ((CardView) binding.mCardView).addView(tvText, 0);
                                        tvText.setText(content.getPhone());
                                    } else if (scanResult.getType() == 7) {
                                        // Type 7: missingId tracks the view being looked up, as
                                        // resultID does for the activity layout, so a message
                                        // layout without tv_number throws with that ID's resource
                                        // name. Both rows always show when found, each prefixed by
                                        // formatLabeledText.
                                        final MessageData content = (MessageData) scanResult;
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_message, null, false);
                                        int missingId = R.id.tv_message;
                                        TextView txtContent = (TextView) ViewFinder.findChildViewById(R.id.tv_message, apView);
                                        if (txtContent != null) {
                                            missingId = R.id.tv_number;
                                            TextView txtNumber = (TextView) ViewFinder.findChildViewById(R.id.tv_number, apView);
                                            if (txtNumber != null) {
                                                LinearLayout rootViewsms = (LinearLayout) apView;
                                                ((CardView) binding.mCardView).addView(rootViewsms, 0);
                                                txtNumber.setText(formatLabeledText(R.string.barcode_mms, content.getPhone()));
                                                txtContent.setText(formatLabeledText(R.string.barcode_message, content.getContent()));
                                                // Leaves the type dispatch on success; without this
                                                // break, control would fall to the throw below even
                                                // though every view was found.
                                                break bindContent;
                                            }
                                        }
                                        // Reached only when a lookup above returned null, with
                                        // missingId holding that view's ID; the email, event, wifi
                                        // and contact branches end the same way.
                                        String resourceName = apView.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    } else if (scanResult.getType() == 6) {
                                        // Type 6: lookups run in the order tv_email, tv_body,
                                        // tv_subject. All three rows start hidden and each
                                        // reappears only when its field is non-empty, so an entry
                                        // with only a subject shows a single row.
                                        final EmailData content = (EmailData) scanResult;
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_mail, null, false);
                                        int missingId = R.id.tv_email;
                                        TextView txtEmail = (TextView) ViewFinder.findChildViewById(R.id.tv_email, apView);
                                        if (txtEmail != null) {
                                            missingId = R.id.tv_body;
                                            TextView txtBody = (TextView) ViewFinder.findChildViewById(R.id.tv_body, apView);
                                            if (txtBody != null) {
                                                missingId = R.id.tv_subject;
                                                TextView txtSubject = (TextView) ViewFinder.findChildViewById(R.id.tv_subject, apView);
                                                if (txtSubject != null) {
                                                    LinearLayout rootViewMail = (LinearLayout) apView;
                                                    ((CardView) binding.mCardView).addView(rootViewMail, 0);
                                                    // The gray label prefix is built inline here in the
                                                    // same shape formatLabeledText produces. For a label
                                                    // resource reading Email, the first seven
                                                    // characters, "Email: ", are gray and the address
                                                    // follows uncolored. tempEmail and emailSpace are
                                                    // then reused for subject and body.
                                                    SpannableString tempEmail = new SpannableString(getString(R.string.barcode_email) + ": ");
                                                    SpannableString emailSpace = new SpannableString(content.getEmail());
                                                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the gray from
                                                    // extending to text inserted at either edge, and
                                                    // TextUtils.concat carries the span into the
                                                    // combined text.
                                                    tempEmail.setSpan(new ForegroundColorSpan(Color.GRAY), 0, tempEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    txtEmail.setVisibility(View.GONE);
                                                    txtSubject.setVisibility(View.GONE);
                                                    txtBody.setVisibility(View.GONE);
                                                    // TextUtils.isEmpty treats null and "" alike, so a
                                                    // missing address and a blank one both keep the row
                                                    // hidden.
                                                    if (!TextUtils.isEmpty(content.getEmail())) {
                                                        txtEmail.setVisibility(View.VISIBLE);
                                                        txtEmail.setText(TextUtils.concat(tempEmail, emailSpace));
                                                    }

                                                    if (!TextUtils.isEmpty(content.getSubject())) {
                                                        txtSubject.setVisibility(View.VISIBLE);
                                                        tempEmail = new SpannableString(getString(R.string.barcode_subject) + ": ");
                                                        emailSpace = new SpannableString(content.getSubject());
                                                        tempEmail.setSpan(new ForegroundColorSpan(Color.GRAY), 0, tempEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        txtSubject.setText(TextUtils.concat(tempEmail, emailSpace));
                                                    }

                                                    if (!TextUtils.isEmpty(content.getBody())) {
                                                        txtBody.setVisibility(View.VISIBLE);
                                                        tempEmail = new SpannableString(getString(R.string.barcode_message) + ": ");
                                                        emailSpace = new SpannableString(content.getBody());
                                                        tempEmail.setSpan(new ForegroundColorSpan(Color.GRAY), 0, tempEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                        txtBody.setText(TextUtils.concat(tempEmail, emailSpace));

                                                    }
                                                    break bindContent;
                                                }
                                            }
                                        }
                                        String resourceName = apView.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                                    } else if (scanResult.getType() == 8) {
                                        // Type 8: five rows are found, all hidden first, then
                                        // shown one by one. Name, place and description appear
                                        // when non-empty; start and end depend on their raw
                                        // timestamps instead.
                                        final EventData content = (EventData) scanResult;
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_event, null, false);
                                        int missingId = R.id.tv_description;
                                        TextView txtDescription = (TextView) ViewFinder.findChildViewById(R.id.tv_description, apView);
                                        if (txtDescription != null) {
                                            missingId = R.id.tv_event_end;
                                            TextView txtEnd = (TextView) ViewFinder.findChildViewById(R.id.tv_event_end, apView);
                                            if (txtEnd != null) {
                                                missingId = R.id.tv_event_name;
                                                TextView txtEvent = (TextView) ViewFinder.findChildViewById(R.id.tv_event_name, apView);
                                                if (txtEvent != null) {
                                                    missingId = R.id.tv_event_place;
                                                    TextView txtLocation = (TextView) ViewFinder.findChildViewById(R.id.tv_event_place, apView);
                                                    if (txtLocation != null) {
                                                        missingId = R.id.tv_event_start;
                                                        TextView txtStart = (TextView) ViewFinder.findChildViewById(R.id.tv_event_start, apView);
                                                        if (txtStart != null) {
                                                            LinearLayout rootViewMail = (LinearLayout) apView;
                                                            ((CardView) binding.mCardView).addView(rootViewMail, 0);
                                                            txtEvent.setVisibility(View.GONE);
                                                            txtLocation.setVisibility(View.GONE);
                                                            txtStart.setVisibility(View.GONE);
                                                            txtEnd.setVisibility(View.GONE);
                                                            txtDescription.setVisibility(View.GONE);
                                                            if (!TextUtils.isEmpty(content.getEventName())) {
                                                                txtEvent.setVisibility(View.VISIBLE);
                                                                txtEvent.setText(formatLabeledText(R.string.barcode_contents_event, content.getEventName()));
                                                            }

                                                            if (!TextUtils.isEmpty(content.getLocation())) {
                                                                txtLocation.setVisibility(View.VISIBLE);
                                                                txtLocation.setText(formatLabeledText(R.string.barcode_payment_place, content.getLocation()));
                                                            }

                                                            // A raw start of 0 counts as unset and keeps the row
                                                            // hidden; any other value shows the formatted start
                                                            // time. The end row applies the same rule to
                                                            // getEndDataTime.
                                                            if (content.getStartDateTime() != 0) {
                                                                txtStart.setVisibility(View.VISIBLE);
                                                                txtStart.setText(formatLabeledText(R.string.barcode_payment_start, String.valueOf(content.getFormattedStartDateTime())));
                                                            }

                                                            if (content.getEndDataTime() != 0) {
                                                                txtEnd.setVisibility(View.VISIBLE);
                                                                txtEnd.setText(formatLabeledText(R.string.barcode_payment_end, String.valueOf(content.getFormattedEndDateTime())));
                                                            }

                                                            if (!TextUtils.isEmpty(content.getDescription())) {
                                                                txtDescription.setVisibility(View.VISIBLE);
                                                                txtDescription.setText(formatLabeledText(R.string.barcode_description, content.getDescription()));
                                                            }
                                                            break bindContent;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        String resourceName = apView.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                                    } else if (scanResult.getType() == 4) {
                                        // Type 4: lookups run in the order tv_hidden, tv_password,
                                        // tv_security, tv_ssID, and all four must exist even
                                        // though tv_hidden is only hidden and never given text
                                        // here.
                                        final WifiData content = (WifiData) scanResult;
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_wifi, null, false);
                                        int missingId = R.id.tv_hidden;
                                        TextView txtHidden = (TextView) ViewFinder.findChildViewById(R.id.tv_hidden, apView);
                                        if (txtHidden != null) {
                                            missingId = R.id.tv_password;
                                            TextView txtPwd = (TextView) ViewFinder.findChildViewById(R.id.tv_password, apView);
                                            if (txtPwd != null) {
                                                missingId = R.id.tv_security;
                                                TextView txtSecurity = (TextView) ViewFinder.findChildViewById(R.id.tv_security, apView);
                                                if (txtSecurity != null) {
                                                    missingId = R.id.tv_ssID;
                                                    TextView txtSsID = (TextView) ViewFinder.findChildViewById(R.id.tv_ssID, apView);
                                                    if (txtSsID != null) {
                                                        LinearLayout rootViewWifi = (LinearLayout) apView;
                                                        ((CardView) binding.mCardView).addView(rootViewWifi, 0);
                                                        txtPwd.setVisibility(View.GONE);
                                                        txtHidden.setVisibility(View.GONE);
                                                        txtSecurity.setVisibility(View.GONE);
                                                        // The SSID row is filled unconditionally, even when
                                                        // the SSID is empty, whereas security and password
                                                        // appear only when non-empty.
                                                        txtSsID.setText(formatLabeledText(R.string.barcode_ssid, content.getSSID()));
                                                        if (!TextUtils.isEmpty(content.getSecurity())) {
                                                            txtSecurity.setVisibility(View.VISIBLE);
                                                            txtSecurity.setText(formatLabeledText(R.string.barcode_security, content.getSecurity()));
                                                        }
                                                        if (!TextUtils.isEmpty(content.getPassword())) {
                                                            txtPwd.setVisibility(View.VISIBLE);
                                                            txtPwd.setText(formatLabeledText(R.string.barcode_password, content.getPassword()));
                                                        }
                                                        break bindContent;
                                                    }
                                                }
                                            }
                                        }
                                        String resourceName = apView.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                                    } else if (scanResult.getType() == 9 || scanResult.getType() == 3) {
                                        // Types 9 and 3 both use VCardData and the contact layout.
                                        // Seven lookups run in the order address, company, email,
                                        // job, name, phone, website; txtDescription holds
                                        // tv_address.
                                        final VCardData content = (VCardData) scanResult;
                                        final View apView = getLayoutInflater().inflate(R.layout.item_qr_contact, null, false);
                                        int missingId = R.id.tv_address;
                                        TextView txtDescription = (TextView) ViewFinder.findChildViewById(R.id.tv_address, apView);
                                        if (txtDescription != null) {
                                            missingId = R.id.tv_company;
                                            TextView txtCompany = (TextView) ViewFinder.findChildViewById(R.id.tv_company, apView);
                                            if (txtCompany != null) {
                                                missingId = R.id.tv_email;
                                                TextView txtEmail = (TextView) ViewFinder.findChildViewById(R.id.tv_email, apView);
                                                if (txtEmail != null) {
                                                    missingId = R.id.tv_job;
                                                    TextView txtJob = (TextView) ViewFinder.findChildViewById(R.id.tv_job, apView);
                                                    if (txtJob != null) {
                                                        missingId = R.id.tv_name;
                                                        TextView txtName = (TextView) ViewFinder.findChildViewById(R.id.tv_name, apView);
                                                        if (txtName != null) {
                                                            missingId = R.id.tv_phone;
                                                            TextView txtPhone = (TextView) ViewFinder.findChildViewById(R.id.tv_phone, apView);
                                                            if (txtPhone != null) {
                                                                missingId = R.id.tv_website;
                                                                TextView txtWeb = (TextView) ViewFinder.findChildViewById(R.id.tv_website, apView);
                                                                if (txtWeb != null) {
                                                                    LinearLayout rootViewMail = (LinearLayout) apView;
                                                                    ((CardView) binding.mCardView).addView(rootViewMail, 0);
                                                                    txtName.setVisibility(View.GONE);
                                                                    txtDescription.setVisibility(View.GONE);
                                                                    txtEmail.setVisibility(View.GONE);
                                                                    txtPhone.setVisibility(View.GONE);
                                                                    txtCompany.setVisibility(View.GONE);
                                                                    txtJob.setVisibility(View.GONE);
                                                                    txtWeb.setVisibility(View.GONE);
                                                                    if (!TextUtils.isEmpty(content.getName())) {
                                                                        txtName.setVisibility(View.VISIBLE);
                                                                        txtName.setText(formatLabeledText(R.string.barcode_name, content.getName()));
                                                                    }
                                                                    if (!TextUtils.isEmpty(content.getAddress())) {
                                                                        txtDescription.setVisibility(View.VISIBLE);
                                                                        txtDescription.setText(formatLabeledText(R.string.barcode_address, content.getAddress()));
                                                                    }
                                                                    if (!TextUtils.isEmpty(content.getEmail())) {
                                                                        txtEmail.setVisibility(View.VISIBLE);
                                                                        txtEmail.setText(formatLabeledText(R.string.barcode_email_address, content.getEmail()));
                                                                    }
                                                                    // Phones need a non-null, non-empty array before
                                                                    // getPhoneAsString supplies the text, so an empty
                                                                    // array keeps the row hidden just as a null one
                                                                    // does.
                                                                    if (content.getPhones() != null && content.getPhones().length > 0) {
                                                                        txtPhone.setVisibility(View.VISIBLE);
                                                                        txtPhone.setText(formatLabeledText(R.string.barcode_mms, content.getPhoneAsString()));
                                                                    }

                                                                    if (!TextUtils.isEmpty(content.getJobTitle())) {
                                                                        txtJob.setVisibility(View.VISIBLE);
                                                                        txtJob.setText(formatLabeledText(R.string.barcode_job, content.getJobTitle()));
                                                                    }
                                                                    if (!TextUtils.isEmpty(content.getWebsite())) {
                                                                        txtWeb.setVisibility(View.VISIBLE);
                                                                        txtWeb.setText(formatLabeledText(R.string.barcode_web, content.getWebsite()));
                                                                    }
                                                                    if (!TextUtils.isEmpty(content.getCompanyName())) {
                                                                        txtCompany.setVisibility(View.VISIBLE);
                                                                        txtCompany.setText(formatLabeledText(R.string.barcode_company, content.getCompanyName()));
                                                                    }
                                                                    break bindContent;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        String resourceName = apView.getResources().getResourceName(missingId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

                                    } else if (scanResult.getType() == 26) {
                                        // Types 26 and 25 show their text the same way as type 1
                                        // and also hide cardTop.
                                        final ProductData content = (ProductData) scanResult;
                                        H1_2 barcodeBinding = H1_2.A(getLayoutInflater());
                                        ((CardView) binding.mCardView).addView((TextView) barcodeBinding.b, 0);
                                        ((TextView) barcodeBinding.c).setText(content.getText());
                                        ((CardView) binding.cardTop).setVisibility(View.GONE);
                                    } else if (scanResult.getType() == 25) {
                                        final BarcodeData content = (BarcodeData) scanResult;
                                        H1_2 barcodeBinding = H1_2.A(getLayoutInflater());
                                        ((CardView) binding.mCardView).addView((TextView) barcodeBinding.b, 0);
                                        ((TextView) barcodeBinding.c).setText(content.getText());
                                        ((CardView) binding.cardTop).setVisibility(View.GONE);
                                    }

                                    // Started on a plain new Thread right after content binding,
                                    // with the type, the value 7 and resultViewModel. The thread
                                    // is not kept, so nothing in this class waits for or stops it.
                                    new Thread(new ZoomOrLoadTask(scanResult.getType(), 7, resultViewModel)).start();
                                    // from_history defaults to false, so a launch without the
                                    // extra takes the file branch further down.
                                    if (getIntent().getBooleanExtra("from_history", false)) {
                                        // Format 0 goes through the template path: buildTextData
                                        // wraps the raw text, the default Template styles it, and
                                        // the icon factory's QrDrawable is set straight on
                                        // ivResult, with null passed as the third argument.
                                        if (scanResult.getFormat() == 0) {
                                            TextContent newContent = barcodeViewModel.buildTextData(scanResult.getRawResult());
                                            Template temp = Template.getDefaultTemplate();
                                            QrDrawable qrIcon = templateViewModel.iconFactory.createIconDrawable(newContent, temp, null);
                                            ((ImageView) binding.ivResult).setImageDrawable(qrIcon);

                                        } else {
                                            // Any nonzero format is re-encoded from getPrimaryData
                                            // with a BarcodeWriter built with 19, with hints
                                            // asking for error correction level M.
                                            String primaryData = scanResult.getPrimaryData();
                                            int format = scanResult.getFormat();
                                            BarcodeWriter barcodeWriter = new BarcodeWriter(19);
                                            Hashtable hints = new Hashtable<>();
                                            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
                                            Bitmap imageData;
                                            try {
                                                // The chain maps 1 to EAN_8, 2 to EAN_13, 3 to
                                                // CODE_39, 4 to CODE_93, 5 to CODE_128, 7 to UPC_A
                                                // and 6 to UPC_E. Any other nonzero value, such as
                                                // 9, falls through to QR_CODE.
                                                BitMatrix bitMatrix = barcodeWriter.encode(primaryData,
                                                        format == 1 ? BarcodeFormat.EAN_8
                                                        : format == 2 ? BarcodeFormat.EAN_13
                                                        : format == 3 ? BarcodeFormat.CODE_39
                                                        : format == 4 ? BarcodeFormat.CODE_93
                                                        : format == 5 ? BarcodeFormat.CODE_128
                                                        : format == 7 ? BarcodeFormat.UPC_A
                                                        : format == 6 ? BarcodeFormat.UPC_E : BarcodeFormat.QR_CODE, hints);
                                                // The bitmap matches the matrix one module per
                                                // pixel: a 100 by 40 matrix gives a 100 by 40 bitmap
                                                // filled by 4,000 setPixel calls, with set modules
                                                // black and the rest white.
                                                int width = bitMatrix.getWidth();
                                                int height = bitMatrix.getHeight();
                                                // Render the encoded matrix as a black-and-white bitmap
                                                imageData = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                                for (int x = 0; x < width; x++) {
                                                    for (int y = 0; y < height; y++) {
                                                        imageData.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                // Any failure while encoding or drawing is printed
                                                // and leaves imageData null, so ivResult keeps
                                                // whatever it showed before.
                                                e.printStackTrace();
                                                imageData = null;
                                            }
                                            if (imageData != null) {
                                                ((ImageView) binding.ivResult).setImageBitmap(imageData);
                                            }

                                        }
                                    } else {
                                        try {
                                            // Fresh scans read "bitmap.png" from this app's
                                            // private files directory. A missing file raises
                                            // FileNotFoundException and other read errors raise
                                            // IOException, and both are only printed. A stream
                                            // that cannot be decoded yields a null bitmap, which
                                            // leaves ivResult unset.
                                            FileInputStream fis = openFileInput("bitmap.png");
                                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                                            fis.close();
                                            if (bitmap != null) {
                                                ((ImageView) binding.ivResult).setImageBitmap(bitmap);
                                            }
                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Registration with the ScanResultSink singleton comes last
                                    // and happens only on the success path, after the content and
                                    // the preview are in place.
                                    ScanResultSink.getInstance().register(this);

                                    // The only normal exit from onCreate; reaching the lines below
                                    // means one of the nested lookups returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // resultID names the first missing view, and getResourceName turns that ID into its full
        // resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(resultID);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a label-value line: the label string plus ": " in gray, followed by the text
     * uncolored. For a label reading SSID and the text home, the result is "SSID: home", with the
     * gray span over the first six characters. The message, event, wifi and contact rows use it,
     * while the email branch builds the same shape inline.
     */
    public final CharSequence formatLabeledText(@StringRes int labelId, String text) {
        SpannableString tempEmail = new SpannableString(getString(labelId) + ": ");
        tempEmail.setSpan(new ForegroundColorSpan(Color.GRAY), 0, tempEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return TextUtils.concat(tempEmail, new SpannableString(text));
    }

}
