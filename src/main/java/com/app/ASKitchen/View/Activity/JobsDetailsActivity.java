/*
 * Shows one job's details, passed in the launching Intent, and lets the logged-in employee change
 * its status with dates, assigned employees, notes, checklist and photos before sending the change
 * to the server. onViewRedy leads to loadgetJobDetailsData, which fills the contact fields,
 * registers this activity as Observer of three view models and requests the checklist. update()
 * receives each reply: the checklist reply builds the checklist list and then starts the job-data
 * fetch, which fills the image list and, if the date dialog exists, its employee list. The status
 * reply returns to the dashboard. Spinner choices set jobStatus and may open the confirmation and
 * date dialogs, which write the shared select, date and employee fields. Picked images are
 * cropped, decoded into HD and thumbnail bitmaps and uploaded to Amazon S3, and their URLs build
 * up until btnDone sends them all.
 */
package com.app.ASKitchen.View.Activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.app.ASKitchen.Model.JobDetails;
import com.app.ASKitchen.Model.JobStatus;
import com.app.ASKitchen.Model.MultiSpiner;
import com.app.ASKitchen.R;
import com.app.ASKitchen.Validation;
import com.app.ASKitchen.View.Adapter.CheckListAdapter;
import com.app.ASKitchen.View.Adapter.EmployeeAdapter;
import com.app.ASKitchen.View.Adapter.ImageAdapter;
import com.app.ASKitchen.View.Base.BaseActivity;
import com.app.ASKitchen.View.Base.Constant;
import com.app.ASKitchen.View.Base.PrefUtils;
import com.app.ASKitchen.ViewModel.ActiveJobViewModel;
import com.app.ASKitchen.ViewModel.ChangeStatusViewModel;
import com.app.ASKitchen.ViewModel.MultiSpinnerViewModel;
import com.app.ASKitchen.databinding.ActivityAccountSettingBinding;
import com.app.ASKitchen.databinding.InstalltionDialogBinding;
import com.app.ASKitchen.databinding.YesDialogBinding;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Math.toIntExact in employeeLoginCase needs API 24, the level named here.
 */
@RequiresApi(api = Build.VERSION_CODES.N)
public class JobsDetailsActivity extends BaseActivity implements View.OnClickListener, Observer,AdapterView.OnItemSelectedListener {

    /**
     * Request code for camera-only requests; onRequestPermissionsResult handles only
     * MULTIPLE_PERMISSIONS, so replies to this code take no further action.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Request code for the storage and camera batch asked for by checkPermissions; its reply may
     * reopen the image picker.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * S3 client objects are created again on every uploadAws call, so each field holds the objects
     * from the latest upload.
     */
    BasicAWSCredentials credentials;
    AmazonS3Client s3;
    TransferUtility transferUtility;
    TransferObserver observerHD;
    TransferObserver observerThumb;
    /**
     * Upload names built from the current time in milliseconds; each is both the local file name
     * and the S3 key.
     */
    String mFileName;
    String mThumbFileName;
    /**
     * Public URLs of the latest completed uploads, each built from a fixed prefix plus the file
     * name.
     */
    String imageUrl;
    String thumImageUrl;
    /**
     * Set by onActivityResult before uploadAws reads them; thumbBitmap is the 100 px wide scaled
     * copy.
     */
    Bitmap thumbBitmap;
    Bitmap hdBitmap;
    /**
     * URLs of every completed upload in this activity's life; submiteDataInApi joins each list
     * with commas.
     */
    ArrayList<String> mHDImage = new ArrayList<>();
    ArrayList<String> mThumbImage = new ArrayList<>();
    /**
     * Image strings shown in the image lists: local URIs of cropped picks, or the job's server
     * image list after update() replaces the whole list.
     */
    ArrayList<String> tempImg=new ArrayList<>();
    private String jobId;
    private Gson gson;
    private ImageAdapter imageAdapter;
    private String currentDate;
    ActivityAccountSettingBinding activityAccountSettingBinding;
    /**
     * The job passed under the "activejobs" extra; its id, contact fields and image string are
     * read from here.
     */
    JobDetails.Job jobsdetails;


    InstalltionDialogBinding installtionDialogBinding;

    private EmployeeAdapter employeeAdapter;
    /**
     * dialog is the date and employee dialog; yesDialog is the yes or no confirmation that leads
     * to it.
     */
    private Dialog dialog, yesDialog;

    ActiveJobViewModel activeJobViewModel;
    MultiSpinnerViewModel multiSpinnerViewModel;
    ChangeStatusViewModel changeStatusViewModel;
    /**
     * Read from PrefUtils each time the page loads; login is a role id compared with Constant
     * values and with the literals 3 and 6.
     */
    private String user_name;
    private String userId;
    private long login;
    private String jobNote;
    /**
     * Dates in MM/dd/yyyy form, filled by openDateDialog with today and overwritten by
     * datePikerDialoag.
     */
    private String installation_date;
    String delivery_date;
    String stone_installation_date;
    /**
     * Holds "1" or "2" for the chosen status; employeeLoginCase copies it into the installation or
     * stone installation selection for the matching role.
     */
    private String select;
    String installation_select, stone_installation_select;
    /**
     * Status to send, 1 or 2, set by onItemSelected and read by openDateDialog and
     * submiteDataInApi.
     */
    int jobStatus;
    private CheckListAdapter adapter;
    String checked_list;
    /**
     * Read once when the activity is created, so the date picker always opens on that day.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * All three must be granted before the image picker opens from the add-image button.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Employee lists sent with the status; employeeLoginCase may point them at
     * EmployeeAdapter.employeeList, so they then share the adapter's list.
     */
    ArrayList<String> stoneinstallation_employee = new ArrayList<>();
    ArrayList<String> installation_employee = new ArrayList<>();

    @Override
    protected int getContentView() {
        // The binding cast in onViewRedy depends on this layout.
        return R.layout.activity_account_setting;
    }

    @Override
    protected void onViewRedy(Bundle savedInstanceState, Intent intnet) {
        super.onViewRedy(savedInstanceState, intnet);
        // The binding must be set before loadgetJobDetailsData, which writes to its views.
        activityAccountSettingBinding = (ActivityAccountSettingBinding) getBindObject();
        loadgetJobDetailsData();

    }


    /**
     * When offline, shows only the connection view, and tapping it runs this method again through
     * onClick. When online, creates and registers the view models before any request, so update()
     * receives every reply. The progress dialog shown here is dismissed in update().
     */
    private void loadgetJobDetailsData() {

        if (!isNetworkConnected(JobsDetailsActivity.this)) {
            activityAccountSettingBinding.connection.setVisibility(View.VISIBLE);
            activityAccountSettingBinding.jobDetailLinear.setVisibility(View.GONE);
            activityAccountSettingBinding.connection.setOnClickListener(this::onClick);
        } else {
            activityAccountSettingBinding.connection.setVisibility(View.GONE);
            activityAccountSettingBinding.jobDetailLinear.setVisibility(View.VISIBLE);
            multiSpinnerViewModel = new MultiSpinnerViewModel(this);
            changeStatusViewModel = new ChangeStatusViewModel(this);
            setviewModel(multiSpinnerViewModel);
            setviewModel(changeStatusViewModel);
            showProgressDialog(getString(R.string.loading));
            activeJobViewModel = new ActiveJobViewModel(this);
            setviewModel(activeJobViewModel);


            userId = PrefUtils.getUserid(JobsDetailsActivity.this);
            login = PrefUtils.getloginid(JobsDetailsActivity.this);
            user_name = PrefUtils.getUsername(JobsDetailsActivity.this);

            // The launching Intent must carry a parcelable job under "activejobs"; every field
            // below is read from it.
            jobsdetails = getIntent().getParcelableExtra("activejobs");
            jobId = jobsdetails.getJobId();
            // Joins apartment, both address lines, city, state and zip with commas, a line break
            // after the first address line and a dash before the zip.
            String address = jobsdetails.getApartmentNumber() + "," + jobsdetails.getAddress1()
                    + ",\n" + jobsdetails.getAddress2() + "," + jobsdetails.getCity()
                    + "," + jobsdetails.getState() + "-" + jobsdetails.getZipcode();

            activityAccountSettingBinding.jobAddress.setText("Apartment Number: " + address);

            activityAccountSettingBinding.name.setText(jobsdetails.getContractorName());
            activityAccountSettingBinding.email.setText(jobsdetails.getContractorEmail());
            activityAccountSettingBinding.phone.setText(jobsdetails.getContractorPhoneNumber());

            activityAccountSettingBinding.superName.setText(jobsdetails.getSuperName());
            activityAccountSettingBinding.superName.setText(jobsdetails.getSuperName());
            activityAccountSettingBinding.superPhone.setText(jobsdetails.getSuperPhoneNumber());

            activityAccountSettingBinding.jobCompanyNam.setText(jobsdetails.getCompanyName());
            activityAccountSettingBinding.jobToolTitle.setText(jobsdetails.getJobTitle());


            // currentDate uses the same MM/dd/yyyy form that datePikerDialoag builds, and it is
            // the default date the date dialog shows and sends.
            DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            currentDate = df.format(new Date());

            // getSpinnerList sends the checklist request, whose reply in update() starts the
            // job-data fetch.
            getSpinnerList();
            buttonClick();
        }
    }

    /**
     * Applies the role settings first, so the status spinner has its adapter before the listener
     * and the checklist request are set up.
     */
    private void getSpinnerList() {

        //      ***********************************Loged in EMployee Case Check*******************************
        employeeLoginCase();
        activityAccountSettingBinding.select.setOnItemSelectedListener(this);

        // The reply arrives in update() under the MultiSpinnerViewModel branch.
        multiSpinnerViewModel.getMuliSpinerList(jobId, login);

        activityAccountSettingBinding.settingBack.setOnClickListener(this::onClick);
        activityAccountSettingBinding.addImage.setOnClickListener(this::onClick);
        activityAccountSettingBinding.btnDone.setOnClickListener(this::onClick);
    }

    /**
     * Sets visibility and clears or links the status fields by role. Math.toIntExact throws
     * ArithmeticException if login exceeds the int range. Role ids not listed change nothing. It
     * runs once from getSpinnerList and again from openDateDialog after select is set, so the
     * selection copied here is whatever select holds at that call.
     */
    private void employeeLoginCase() {
        switch (Math.toIntExact(login)) {
            // Role 3 gets its own status list from R.array.measureStatus and has every selection,
            // date, employee list and checklist field cleared.
            case 3:{
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.measureStatus, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                activityAccountSettingBinding.select.setAdapter(adapter);
                activityAccountSettingBinding.select.setOnItemSelectedListener(this);

                activityAccountSettingBinding.installerLinar.setVisibility(View.VISIBLE);
                activityAccountSettingBinding.btnDone.setVisibility(View.VISIBLE);

                activityAccountSettingBinding.chats.setVisibility(View.GONE);
                activityAccountSettingBinding.inputCompanyNam.setVisibility(View.VISIBLE);
                stone_installation_select = "";
                stone_installation_date = "";

                installation_select = "";
                stoneinstallation_employee = null;
                installation_employee.clear();
                installation_date = "";
                delivery_date = "";
                checked_list = "";

            }

            break;
            // Constant.deliverLID and stoneInstallerLID must be compile-time constants to serve as
            // case labels once cast.
            case (int) Constant.deliverLID:
                activityAccountSettingBinding.installerLinar.setVisibility(View.VISIBLE);
                activityAccountSettingBinding.btnDone.setVisibility(View.VISIBLE);

                activityAccountSettingBinding.chats.setVisibility(View.GONE);
                activityAccountSettingBinding.inputCompanyNam.setVisibility(View.VISIBLE);

                // On the first call from getSpinnerList, select has not been set yet, so null is
                // copied; the call from openDateDialog copies "1" or "2".
                installation_select = select;
                stone_installation_select = "";
                stone_installation_date = "";
                delivery_date = "";
                stoneinstallation_employee.clear();
                // Assigns the adapter's static list itself, not a copy, so choices made in the
                // employee list show up here.
                installation_employee = EmployeeAdapter.employeeList;

                break;

            case (int) Constant.stoneInstallerLID:
                activityAccountSettingBinding.installerLinar.setVisibility(View.VISIBLE);
                activityAccountSettingBinding.btnDone.setVisibility(View.VISIBLE);

                activityAccountSettingBinding.chats.setVisibility(View.GONE);
                activityAccountSettingBinding.inputCompanyNam.setVisibility(View.VISIBLE);

                // Mirrors the deliverLID case for the stone installation fields.
                stone_installation_select = select;
                installation_select = "";

                stoneinstallation_employee = EmployeeAdapter.employeeList;
                installation_employee.clear();
                installation_date = "";
                delivery_date = "";

                break;

            // Role 6 only gets the layout changes; its selection and date fields keep their
            // values.
            case 6:
                activityAccountSettingBinding.installerLinar.setVisibility(View.VISIBLE);
                activityAccountSettingBinding.btnDone.setVisibility(View.VISIBLE);

                activityAccountSettingBinding.chats.setVisibility(View.GONE);
                activityAccountSettingBinding.inputCompanyNam.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Asks for confirmation before the date dialog; "yes" opens the date dialog and then closes
     * this one, and "no" only closes it.
     */
    private void openDialogads() {
        yesDialog = new Dialog(this);
        YesDialogBinding yesDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.yes_dialog, null, false);
        yesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        yesDialog.setContentView(yesDialogBinding.getRoot());

        yesDialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openDateDialog();
                yesDialog.cancel();
            }
        });
        yesDialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesDialog.cancel();
            }
        });
        yesDialog.show();
    }


    /**
     * Builds the date dialog for the current jobStatus. Status 1 also fetches job data, and status
     * 2 hides the employee list. Any other jobStatus, such as the initial 0, shows the dialog with
     * select and the dates unchanged. The dialog's buttons go to this activity's onClick.
     */
    private void openDateDialog() {
        dialog = new Dialog(this);
        installtionDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.installtion_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(installtionDialogBinding.getRoot());

        // Labels depend on login: stone installers see the stone date label; for status 1 others
        // see the installation date, and for status 2 delivery staff see the delivery date.
        switch (jobStatus) {
            case 1:

                select = "1";

                employeeLoginCase();        //  ***********************************Loged in EMployee Case Check*******************************
                if (login == Constant.stoneInstallerLID)
                    installtionDialogBinding.dateText.setText(getString(R.string.stoneInstallationDate));
                else {
                    installtionDialogBinding.dateText.setText(getString(R.string.installationDate));

                    if (login==Constant.deliverLID) installtionDialogBinding.empInstaller.setText(getString(R.string.installationEmplyoyeName));
                    else  installtionDialogBinding.empInstaller.setText(getString(R.string.stoneEmplyoyeName));
                }
                installtionDialogBinding.datePicker.setText(currentDate);
                // The shown date is sent unless another is picked, as datePikerDialoag sets them.
                installation_date = currentDate;
                delivery_date = currentDate;
                stone_installation_date = currentDate;
                // update() binds the employee list only when installtionDialogBinding exists, so
                // fetching after inflation lets the reply fill this dialog's list.
                fatchImage();
                break;

            case 2:

                select = "2";

                employeeLoginCase(); //    ***********************************Loged in EMployee Case Check*******************************

                if ((login == Constant.stoneInstallerLID))
                    installtionDialogBinding.dateText.setText(getString(R.string.stoneInstallationDate));
                else {
                    if ((login == Constant.deliverLID))
                        installtionDialogBinding.dateText.setText(getString(R.string.deliverDate));
                    else
                        installtionDialogBinding.dateText.setText(getString(R.string.installationDate));
                }
                installtionDialogBinding.empRecyler.setVisibility(View.GONE);
                installtionDialogBinding.empInstaller.setVisibility(View.GONE);
                installtionDialogBinding.datePicker.setText(currentDate);
                installtionDialogBinding.datePicker.clearFocus();
                // For status 2, the dates take the shown date, today, until another is picked.
                stone_installation_date = currentDate;
                installation_date = currentDate;
                delivery_date = currentDate;
                break;
        }

        installtionDialogBinding.btnSelect.setOnClickListener(this::onClick);
        installtionDialogBinding.datePicker.setOnClickListener(this::onClick);
        installtionDialogBinding.datePickerBtns.setOnClickListener(this::onClick);
        dialog.show();
    }

    /**
     * Returns true only when Validation.checkDate accepts the date field; hides the keyboard
     * either way and shows or clears the dateFormate error on inputDate.
     */
    private boolean dataValidation() {
        if (!Validation.checkDate(installtionDialogBinding.datePicker)) {
            keybordHide(installtionDialogBinding.datePicker);

            installtionDialogBinding.inputDate.setError(getString(R.string.dateFormate));
            return false;
        } else {
            keybordHide(installtionDialogBinding.datePicker);
            installtionDialogBinding.inputDate.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Sends the status change with every field as it stands. For example, two finished HD uploads
     * give "urlA,urlB", and no uploads give an empty string. The reply is handled in update()
     * under ChangeStatusViewModel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void submiteDataInApi() {
        String hdImage = TextUtils.join(",", mHDImage);
        String thumbImge = TextUtils.join(",", mThumbImage);

        jobNote = activityAccountSettingBinding.notes.getText().toString().trim();
        // The checklist comes from CheckListAdapter's static chackList, not from the adapter
        // field.
        changeStatusViewModel.getChangeJobStatus(userId, user_name, jobId, login, String.valueOf(jobStatus), hdImage, thumbImge,
                jobNote, stone_installation_select, stone_installation_date, stoneinstallation_employee,
                installation_select, installation_date, installation_employee, delivery_date, CheckListAdapter.chackList);


    }



    /**
     * Requests job data for this user and role; the reply fills the image list and, if present,
     * the dialog's employee list.
     */
    private void fatchImage() {
        activeJobViewModel.getUserDataSet(userId, login);
    }

    /**
     * Adds this activity as a java.util.Observer, so update() runs whenever the view model
     * notifies its observers.
     */
    private void setviewModel(Observable observable) {
        observable.addObserver(this);
    }

    private void buttonClick() {
        activityAccountSettingBinding.settingBack.setOnClickListener(this::onClick);
        activityAccountSettingBinding.chats.setOnClickListener(this::onClick);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View view) {
        // One handler serves the page's views and the date dialog's buttons, told apart by view
        // id.
        switch (view.getId()) {
            case R.id.setting_back:
                onBackPressed();
                break;
            case R.id.connection:
                loadgetJobDetailsData();
                break;
            case R.id.addImage:
                if (checkPermissions()) {
                    openImageSelectDialog();
                }
                break;
            // Submits, refetches job data, then shows a progress dialog that update() dismisses
            // when a reply arrives.
            case R.id.btnDone:
                submiteDataInApi();
                fatchImage();
                showProgressDialog(getString(R.string.pleaseWait));
                break;
            // Closes the dialog only; the dates and employees were already stored in fields when
            // they were chosen.
            case R.id.btn_select:
                Toast.makeText(JobsDetailsActivity.this, "Item Selected", Toast.LENGTH_SHORT).show();
                dialog.cancel();
                break;
            case R.id.datePicker:
                datePikerDialoag();
                break;
            case R.id.datePickerBtns:
                datePikerDialoag();
                break;
            case R.id.chats:
                openActivity(ChatUserListActivity.class);
                break;
        }
    }

    /**
     * Starts the crop activity once camera permission is held; the crop result comes back to
     * onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void openImageSelectDialog() {

        this.requestPermissions(new String[]{android.Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);

        if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        else {
            CropImage.activity().start(JobsDetailsActivity.this);
        }
    }


    /**
     * Uploads the HD and thumbnail files to the same S3 folder with public-read access, and both
     * uploads run at the same time. Completion of the HD upload adds its URL and dismisses the
     * progress dialog. Completion of the thumbnail adds its URL and stores the thumbnail list.
     * Each step uses the bitmaps and file names held in fields at call time.
     */
    private void uploadAws() {
        showProgressDialog(getString(R.string.imageUploadDialog));
        // Key and secret come from PrefUtils on every upload.
        credentials = new BasicAWSCredentials(PrefUtils.getkey(this), PrefUtils.getsecret(this));
        s3 = new AmazonS3Client(credentials);
        s3.setRegion(Region.getRegion(Regions.US_EAST_2));
        s3.setEndpoint(getString(R.string.s3_endpoint));
        transferUtility = new TransferUtility(s3, this);

        // Each name takes its own currentTimeMillis reading, so the HD and thumbnail numbers can
        // differ.
        mFileName = "asKitchen_hd_" + System.currentTimeMillis() + ".png";
        mThumbFileName = "asKitchen_thum_" + System.currentTimeMillis() + ".png";

        observerHD = transferUtility.upload("jobsite-uploads/jobsite_images", mFileName, bitmapToFile(hdBitmap, mFileName), CannedAccessControlList.PublicRead);

        observerHD.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // The listener reads the observer's state, not the state argument; the progress
                // dialog is dismissed when the HD upload completes, or in onError when it fails.
                if (TransferState.COMPLETED.equals(observerHD.getState())) {
                    imageUrl = "https://jobsite-uploads.s3.example/jobsite_images/" + mFileName;
                    Toast.makeText(getApplicationContext(), "Upload Completed!", Toast.LENGTH_SHORT).show();
                    mHDImage.add(imageUrl);
                    dismissProgressDialog();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                Toast.makeText(getApplicationContext(), ex.getMessage() + "", Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }

        });

        // The thumbnail listener neither shows a completion toast nor dismisses the progress
        // dialog; only its failure shows a toast.
        observerThumb = transferUtility.upload("jobsite-uploads/jobsite_images", mThumbFileName, bitmapToFile(thumbBitmap, mThumbFileName), CannedAccessControlList.PublicRead);
        observerThumb.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                if (TransferState.COMPLETED.equals(observerThumb.getState())) {
                    thumImageUrl = "https://jobsite-uploads.s3.example/jobsite_images/" + mThumbFileName;
                    mThumbImage.add(thumImageUrl);
                    // Stores the thumbnail URL list under the key "hdimage", the same key update()
                    // uses for the job's image list.
                    PrefUtils.saveImageArrayList(mThumbImage, "hdimage", JobsDetailsActivity.this);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                Toast.makeText(getApplicationContext(), ex.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Encodes the bitmap as PNG, which ignores the quality value, and writes it to the app's
     * private files folder under fileName. It returns a File in getFilesDir, the folder
     * openFileOutput writes to. Any IOException, FileNotFoundException included, is printed and
     * null is returned.
     */
    public File bitmapToFile(Bitmap mbitmap, String fileName) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(0);
            mbitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] bitmapData = byteArrayOutputStream.toByteArray();
            //write the bytes in file
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();

            // try-with-resources closes the file stream even when the write throws.
            try (FileOutputStream fileOutputStream = openFileOutput(fileName, Context.MODE_PRIVATE)) {
                fileOutputStream.write(bitmapData);
                fileOutputStream.flush();
            }
            return new File(getFilesDir().getAbsolutePath(), fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Handles only crop results. On success it records the URI, decodes the bitmaps, shows the
     * picks in newImageAdd2 and starts the upload. A crop error shows a snackbar, and a cancel
     * does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                Uri resultUri = result.getUri();
                if (resultUri != null) {

                    // tempImg may hold the server image list set by update(), so new picks are
                    // appended after those entries.
                    if (tempImg != null) {
                        tempImg.add(String.valueOf(resultUri));
                    } else {
                         tempImg = new ArrayList<>();
                        tempImg.add(String.valueOf(resultUri));
                    }

                    try {
                        // Decodes the full cropped image; it is uploaded as the HD file.
                        hdBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                        // Thumbnail: 100 px wide, height divided by the width/height ratio (same aspect)
                        thumbBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        if (hdBitmap == null || thumbBitmap == null) {
                            throw new IOException("Not an image: " + resultUri);
                        }
                        int width = thumbBitmap.getWidth();
                        int height = thumbBitmap.getHeight();
                        // e.g. 1920x1080 gives 100x56, 1080x1920 gives 100x177 and 4000x1000 gives
                        // 100x25.
                        float ratio = (float) width / height;
                        // The height is 100 divided by the width/height ratio, so a wide image gets
                        // a shorter thumbnail and a tall image a taller one.
                        thumbBitmap = Bitmap.createScaledBitmap(thumbBitmap, 100, (int) (100 / ratio), false);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Removes the URI just added, so the list keeps only images that decoded.
                        tempImg.remove(tempImg.size() - 1);
                        showSnackBar(activityAccountSettingBinding.accountLinear, e + "");
                        return;
                    }
                    activityAccountSettingBinding.newImageAdd.setVisibility(View.GONE);
                    activityAccountSettingBinding.newImageAdd2.setVisibility(View.VISIBLE);
                    // The new adapter is set on newImageAdd2, and newImageAdd, which shows the
                    // server list, is hidden.
                    imageAdapter = new ImageAdapter(tempImg);
                    activityAccountSettingBinding.newImageAdd2.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                    // The upload starts only after both bitmaps are decoded; a failed decode
                    // drops the pick and ends above.
                    uploadAws();
                    // Saves the displayed list as JSON under "local" after the upload has been
                    // started.
                    saveArrayList(tempImg, "local");
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                showSnackBar(activityAccountSettingBinding.accountLinear, error + "");
            }
        }
    }

    /**
     * Stores the list as a Gson JSON string in default SharedPreferences; apply writes it in the
     * background, and an existing value under the key is replaced.
     */
    public void saveArrayList(ArrayList<String> list, String key) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Requests only the permissions not yet granted and returns false in that case, so the caller
     * stops and onRequestPermissionsResult takes over; it returns true when all three are held.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getApplicationContext(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }


    /**
     * An empty grantResults, as when the request is cancelled, leaves the result unused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {

                        // A denial ends here without asking again; the next add-image tap asks.
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            return;

                        }
                    }
                    // The image picker opens only if every permission is granted after the
                    // request.
                    if (checkPermissions()) {
                        openImageSelectDialog();
                    }
                }
                break;
            }

        }
    }

    /**
     * Shows a date picker opened on the activity's creation day and stores the pick in all three
     * date fields.
     */
    private void datePikerDialoag() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear starts at 0, so 0 becomes "01" and 11 becomes "12"; days below 10
                // get a leading zero, so 7 becomes "07".
                String monthText;
                if (monthOfYear + 1 < 10) {
                    monthText = "0" + (monthOfYear + 1);
                } else {
                    monthText = String.valueOf(monthOfYear + 1);
                }

                String dayText;
                if (dayOfMonth < 10) {
                    dayText = "0" + dayOfMonth;
                } else {
                    dayText = String.valueOf(dayOfMonth);
                }

                // One MM/dd/yyyy string goes to the field and to all three dates, so whichever
                // date the role sends holds the pick.
                installtionDialogBinding.datePicker.setText(monthText + "/" + dayText + "/" + year + "");
                installation_date = monthText + "/" + dayText + "/" + year;
                delivery_date = monthText + "/" + dayText + "/" + year;
                stone_installation_date = monthText + "/" + dayText + "/" + year;
                DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
                // currentDate is reset to today, not to the picked date, so the next time the
                // dialog opens it shows today again.
                currentDate = df.format(new Date());
            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Each branch checks for a null reply and a success code, shows a snackbar otherwise, and
     * dismisses the progress dialog.
     */
    @Override
    public void update(Observable o, Object arg) {

        if (o instanceof MultiSpinnerViewModel) {
            MultiSpiner multiSpiner = ((MultiSpinnerViewModel) o).getMultiSpiner();
            if (multiSpiner != null) {
                // Constant.ResponseCode marks success; any other code shows the server's message.
                if (multiSpiner.getResponseCode() == Constant.ResponseCode) {
                    activityAccountSettingBinding.checkRecylerView.setLayoutManager(new LinearLayoutManager(this));
                    adapter = new CheckListAdapter(multiSpiner.getResponseData(), this);
                    activityAccountSettingBinding.checkRecylerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                    // A new view model is made and registered for each checklist reply, and the
                    // fetch then loads the job data after the checklist.
                    activeJobViewModel = new ActiveJobViewModel(this);
                    setviewModel(activeJobViewModel);
                    fatchImage();
                } else {
                    showSnackBar(activityAccountSettingBinding.accountLinear, multiSpiner.getResponseMessage() + "");
                }
            } else {
                showSnackBar(activityAccountSettingBinding.accountLinear, getString(R.string.requestFailed));
            }
            dismissProgressDialog();
        }

        if (o instanceof ActiveJobViewModel) {
            JobDetails jobDetails = ((ActiveJobViewModel) o).getmJobdetais();

            if (jobDetails != null) {
                if (jobDetails.getResponseCode() == Constant.ResponseCode) {
                    // Images come from the job in the launching Intent, not the fetched reply;
                    // split on commas, so "a,b" gives two entries and an empty string gives one
                    // empty entry.
                    String images = jobsdetails.getJobImagesUrl();
                    ArrayList<String> jImage = new ArrayList<String>(Arrays.asList(images.split(",")));
                    activityAccountSettingBinding.newImageAdd.setVisibility(View.VISIBLE);
                    activityAccountSettingBinding.newImageAdd2.setVisibility(View.GONE);
                    // Later picks are appended to this list, so newImageAdd2 shows the server
                    // images followed by the new ones.
                    tempImg=jImage;
                    imageAdapter = new ImageAdapter(jImage);
                    activityAccountSettingBinding.newImageAdd.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                    PrefUtils.saveImageArrayList(jImage, "hdimage", this);

                    // The employee list is bound only after the date dialog has been inflated;
                    // before that the employees in this reply are not shown.
                    if (installtionDialogBinding != null && installtionDialogBinding.empRecyler != null) {
                        installtionDialogBinding.empRecyler.setLayoutManager(new LinearLayoutManager(this));
                        employeeAdapter = new EmployeeAdapter(getApplicationContext(),
                                jobDetails.getResponseData().getEmployee());
                        installtionDialogBinding.empRecyler.setAdapter(employeeAdapter);
                        employeeAdapter.notifyDataSetChanged();
                    }
                } else {
                    showSnackBar(activityAccountSettingBinding.accountLinear, jobDetails.getResponseMessage() + "");
                }
            } else {
                showSnackBar(activityAccountSettingBinding.accountLinear, getString(R.string.requestFailed));
            }
            dismissProgressDialog();
        }
        // A successful status change opens the dashboard and finishes this activity.
        if (o instanceof ChangeStatusViewModel) {
            // This local jobStatus hides the int field of the same name inside this branch.
            JobStatus jobStatus = ((ChangeStatusViewModel) o).getmJobStatus();
            if (jobStatus != null) {
                if (jobStatus.getResponseCode() == Constant.ResponseCode) {
                    showSnackBar(activityAccountSettingBinding.accountLinear, jobStatus.getResponseMessage() + "");
                    openActivity(DashbordActivity.class);
                    finish();
                } else {
                    showSnackBar(activityAccountSettingBinding.accountLinear, jobStatus.getResponseMessage() + "");
                }
            } else {
                showSnackBar(activityAccountSettingBinding.accountLinear, getString(R.string.requestFailed));
            }
            dismissProgressDialog();
        }
    }

    /**
     * Sets the selected item's text size and maps spinner positions to statuses. Position 1 sets
     * status 1 and asks for confirmation unless login is 6 or 3. Position 2 sets status 2 and
     * opens the date dialog unless login is 3. Position 3 sets status 2 with no dialog. Position 0
     * leaves jobStatus as it is.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        ((TextView) adapterView.getChildAt(0)).setTextSize(14);

        switch (position) {
            case 1:

                jobStatus = 1;

                if ((login != 6) && (login != 3))
                    openDialogads();
                break;
            case 3:

                jobStatus = 2;
                break;

            case 2:

                jobStatus = 2;
                if (login != 3)
                    openDateDialog();
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * On resume, only the offline view is shown when there is no connection; the page is reloaded
     * when the connection view is tapped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!isNetworkConnected(JobsDetailsActivity.this)){
            activityAccountSettingBinding.connection.setVisibility(View.VISIBLE);
            activityAccountSettingBinding.jobDetailLinear.setVisibility(View.GONE);
            activityAccountSettingBinding.connection.setOnClickListener(this::onClick);
        }
    }
}
