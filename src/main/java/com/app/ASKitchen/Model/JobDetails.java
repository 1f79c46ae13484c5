/*
 * Models the job details response as Gson-mapped objects that can also be passed through Android
 * Parcels. JobDetails wraps status codes, a message and a ResponseData holding employee and job
 * lists; Employee and Job are Parcelable records from those lists. Each Parcelable pairs a
 * protected Parcel constructor with writeToParcel, and the two must handle the same fields in the
 * same order, since a Parcel carries no field names. Nullable Long fields travel as a presence
 * byte followed by the value. Some fields never enter the parcel, so they come back null or false.
 */
package com.app.ASKitchen.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response. The parcel carries responseCode, responseMessage and successCode but not
 * responseData, so an instance rebuilt from a Parcel has a null responseData until setResponseData
 * is called.
 */
public class JobDetails implements Parcelable {
    /**
     * Boxed Long so that a missing or null response_code stays null instead of becoming 0; the
     * parcel keeps that distinction with a presence byte.
     */
    @SerializedName("response_code")
    private Long responseCode;
    @SerializedName("response_data")
    private ResponseData responseData;
    @SerializedName("response_message")
    private String responseMessage;
    @SerializedName("success_code")
    private Long successCode;

    /**
     * Reads in the exact order writeToParcel writes: a presence byte and long for responseCode,
     * the message string, then a presence byte and long for successCode. Changing the order on one
     * side only would shift every later read onto the wrong bytes.
     */
    protected JobDetails(Parcel in) {
        // A zero byte means writeToParcel saw null and wrote no long after it, so no long is read
        // here.
        if (in.readByte() == 0) {
            responseCode = null;
        } else {
            responseCode = in.readLong();
        }
        // The message sits between the two codes in the parcel, matching writeToParcel.
        responseMessage = in.readString();
        if (in.readByte() == 0) {
            successCode = null;
        } else {
            successCode = in.readLong();
        }
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to rebuild JobDetails
     * objects from a Parcel through the protected constructor.
     */
    public static final Creator<JobDetails> CREATOR = new Creator<JobDetails>() {
        @Override
        public JobDetails createFromParcel(Parcel in) {
            return new JobDetails(in);
        }

        // Used when a typed JobDetails array is read from a Parcel; it returns an array of nulls
        // for the caller to fill.
        @Override
        public JobDetails[] newArray(int size) {
            return new JobDetails[size];
        }
    };

    public Long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Long responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Null for any JobDetails rebuilt from a Parcel, and also when the response has no
     * response_data key.
     */
    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Long getSuccessCode() {
        return successCode;
    }

    public void setSuccessCode(Long successCode) {
        this.successCode = successCode;
    }
    /**
     * Zero because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a responseCode of 200 writes byte 1 and then long 200; null writes only byte 0,
        // which the constructor reads back as null.
        if (responseCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(responseCode);
        }
        // Any field added to the parcel must go at the same position here and in the constructor.
        dest.writeString(responseMessage);
        if (successCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(successCode);
        }
    }

    /**
     * Non-static inner class that is neither Parcelable nor written to any parcel, so it exists
     * only in a deserialized or hand-built JobDetails. Both lists start null and stay null when
     * the JSON omits them.
     */
    public class ResponseData {

        @Expose
        private List<Employee> employee = null;
        @Expose
        private List<Job> job = null;

        /**
         * May return null, because the field keeps its null start value when the key is missing.
         */
        public List<Employee> getEmployee() {
            return employee;
        }

        public void setEmployee(List<Employee> employee) {
            this.employee = employee;
        }

        public List<Job> getJob() {
            return job;
        }

        public void setJob(List<Job> job) {
            this.job = job;
        }

    }
    /**
     * Static nested, so it can be created without a JobDetails instance; its parcel holds only
     * employeeName and id.
     */
    public static class Employee implements Parcelable {

        /**
         * Android finds this field by the name CREATOR to rebuild Employee objects through the
         * protected constructor.
         */
        public static final Creator<Employee> CREATOR = new Creator<Employee>() {
            @Override
            public Employee createFromParcel(Parcel in) {
                return new Employee(in);
            }

            @Override
            public Employee[] newArray(int size) {
                return new Employee[size];
            }
        };
        @SerializedName("employee_name")
        private String employeeName;
        @Expose
        private String id;

        /**
         * Reads employeeName and then id, the same order writeToParcel uses; either can come back
         * null, because writeString accepts null.
         */
        protected Employee(Parcel in) {
            employeeName = in.readString();
            id = in.readString();
        }
        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }


        /**
         * Writes employeeName and then id and nothing else; the constructor reads them back in
         * that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(employeeName);
            dest.writeString(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * In-memory flag only: writeToParcel leaves it out, so an Employee rebuilt from a Parcel
         * always starts with false.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * A job record from the details response. The parcel omits every Object-typed field except
     * address2, so these are null after unparceling.
     */
    public static class Job implements Parcelable {

        /**
         * Android finds this field by the name CREATOR to rebuild Job objects from a Parcel
         * through the protected constructor.
         */
        public static final Creator<Job> CREATOR = new Creator<Job>() {
            @Override
            public Job createFromParcel(Parcel in) {
                return new Job(in);
            }

            @Override
            public Job[] newArray(int size) {
                return new Job[size];
            }
        };
        /**
         * Declared as Object so Gson can store whatever JSON shape arrives: a String, a Double for
         * a number, a map, a list or null. This is the one Object field that is parceled, through
         * writeValue.
         */
        @SerializedName("address_2")
        private Object address2;
        @SerializedName("company_clients_id")
        private String companyClientsId;
        @SerializedName("company_id")
        private String companyId;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("contractor_email")
        private String contractorEmail;
        @SerializedName("contractor_name")
        private String contractorName;
        @SerializedName("contractor_phone_number")
        private String contractorPhoneNumber;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Gson fills Object fields with a String, Double, map or list depending on the JSON, so
         * callers must check the runtime type before casting.
         */
        @SerializedName("plumbing_installation_date")
        private Object plumbingInstallationDate;
        @SerializedName("sales_employee_id")
        private Object salesEmployeeId;
        @SerializedName("service_employee_id")
        private Object serviceEmployeeId;
        @SerializedName("address_1")
        private String address1;
        @SerializedName("apartment_number")
        private String apartmentNumber;
        @Expose
        private String city;
        @SerializedName("delivery_datetime")
        private String deliveryDatetime;
        @SerializedName("delivery_installation_datetime")
        private Object deliveryInstallationDatetime;
        @SerializedName("delivery_installation_employee_id")
        private Object deliveryInstallationEmployeeId;
        @SerializedName("end_date")
        private String endDate;
        @SerializedName("image_thumbnails_url")
        private String imageThumbnailsUrl;
        @SerializedName("installation_datetime")
        private Object installationDatetime;
        @SerializedName("installation_employee_id")
        private Object installationEmployeeId;
        /**
         * isActive and isDeleted are boxed Longs, parceled with a presence byte like the codes in
         * JobDetails.
         */
        @SerializedName("is_active")
        private Long isActive;
        @SerializedName("is_deleted")
        private Long isDeleted;
        @SerializedName("is_select_delivery_installation")
        private String isSelectDeliveryInstallation;
        @SerializedName("is_select_installation")
        private String isSelectInstallation;
        @SerializedName("is_select_stone_installation")
        private String isSelectStoneInstallation;
        @SerializedName("job_files_url")
        private Object jobFilesUrl;
        @SerializedName("job_id")
        private String jobId;
        @SerializedName("job_images_url")
        private String jobImagesUrl;
        /**
         * Starts null and stays null when the key is absent from the JSON; a null list also
         * survives the parcel as null.
         */
        @SerializedName("job_notes")
        private List<String> jobNotes = null;
        @SerializedName("job_status_id")
        private Long jobStatusId;
        @SerializedName("job_status_name")
        private String jobStatusName;
        @SerializedName("job_title")
        private String jobTitle;
        @SerializedName("start_date")
        private String startDate;
        @Expose
        private String state;
        @SerializedName("stone_installation_datetime")
        private String stoneInstallationDatetime;
        @SerializedName("stone_installation_employee_id")
        private String stoneInstallationEmployeeId;
        @SerializedName("super_name")
        private String superName;
        @SerializedName("super_phone_number")
        private String superPhoneNumber;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("working_employee_id")
        private String workingEmployeeId;
        @Expose
        private String zipcode;

        /**
         * Reads fields in the same alphabetical order writeToParcel writes them. A read added or
         * dropped on one side only would misalign every later field.
         */
        protected Job(Parcel in) {
            address1 = in.readString();
            // readValue reads the type tag that writeValue stored and rebuilds the value, using
            // Job's class loader for types that need one.
            address2 = in.readValue(Job.class.getClassLoader());
            apartmentNumber = in.readString();
            city = in.readString();
            companyClientsId = in.readString();
            companyId = in.readString();
            companyName = in.readString();
            contractorEmail = in.readString();
            contractorName = in.readString();
            contractorPhoneNumber = in.readString();
            createdAt = in.readString();
            deliveryDatetime = in.readString();
            endDate = in.readString();
            imageThumbnailsUrl = in.readString();
            // Presence byte: 0 means null was written and no long follows; 1 means a long follows.
            if (in.readByte() == 0) {
                isActive = null;
            } else {
                isActive = in.readLong();
            }
            if (in.readByte() == 0) {
                isDeleted = null;
            } else {
                isDeleted = in.readLong();
            }
            isSelectDeliveryInstallation = in.readString();
            isSelectInstallation = in.readString();
            isSelectStoneInstallation = in.readString();
            jobId = in.readString();
            jobImagesUrl = in.readString();
            // Returns a new ArrayList, or null when writeStringList was given null.
            jobNotes = in.createStringArrayList();
            if (in.readByte() == 0) {
                jobStatusId = null;
            } else {
                jobStatusId = in.readLong();
            }
            jobStatusName = in.readString();
            jobTitle = in.readString();
            startDate = in.readString();
            state = in.readString();
            stoneInstallationDatetime = in.readString();
            stoneInstallationEmployeeId = in.readString();
            superName = in.readString();
            superPhoneNumber = in.readString();
            updatedAt = in.readString();
            workingEmployeeId = in.readString();
            zipcode = in.readString();
        }

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public Object getAddress2() {
            return address2;
        }

        public void setAddress2(Object address2) {
            this.address2 = address2;
        }

        public String getApartmentNumber() {
            return apartmentNumber;
        }

        public void setApartmentNumber(String apartmentNumber) {
            this.apartmentNumber = apartmentNumber;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCompanyClientsId() {
            return companyClientsId;
        }

        public void setCompanyClientsId(String companyClientsId) {
            this.companyClientsId = companyClientsId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContractorEmail() {
            return contractorEmail;
        }

        public void setContractorEmail(String contractorEmail) {
            this.contractorEmail = contractorEmail;
        }

        public String getContractorName() {
            return contractorName;
        }

        public void setContractorName(String contractorName) {
            this.contractorName = contractorName;
        }

        public String getContractorPhoneNumber() {
            return contractorPhoneNumber;
        }

        public void setContractorPhoneNumber(String contractorPhoneNumber) {
            this.contractorPhoneNumber = contractorPhoneNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDeliveryDatetime() {
            return deliveryDatetime;
        }

        public void setDeliveryDatetime(String deliveryDatetime) {
            this.deliveryDatetime = deliveryDatetime;
        }

        public Object getDeliveryInstallationDatetime() {
            return deliveryInstallationDatetime;
        }

        public void setDeliveryInstallationDatetime(Object deliveryInstallationDatetime) {
            this.deliveryInstallationDatetime = deliveryInstallationDatetime;
        }

        public Object getDeliveryInstallationEmployeeId() {
            return deliveryInstallationEmployeeId;
        }

        public void setDeliveryInstallationEmployeeId(Object deliveryInstallationEmployeeId) {
            this.deliveryInstallationEmployeeId = deliveryInstallationEmployeeId;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getImageThumbnailsUrl() {
            return imageThumbnailsUrl;
        }

        public void setImageThumbnailsUrl(String imageThumbnailsUrl) {
            this.imageThumbnailsUrl = imageThumbnailsUrl;
        }

        public Object getInstallationDatetime() {
            return installationDatetime;
        }

        public void setInstallationDatetime(Object installationDatetime) {
            this.installationDatetime = installationDatetime;
        }

        public Object getInstallationEmployeeId() {
            return installationEmployeeId;
        }

        public void setInstallationEmployeeId(Object installationEmployeeId) {
            this.installationEmployeeId = installationEmployeeId;
        }

        public Long getIsActive() {
            return isActive;
        }

        public void setIsActive(Long isActive) {
            this.isActive = isActive;
        }

        public Long getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Long isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getIsSelectDeliveryInstallation() {
            return isSelectDeliveryInstallation;
        }

        public void setIsSelectDeliveryInstallation(String isSelectDeliveryInstallation) {
            this.isSelectDeliveryInstallation = isSelectDeliveryInstallation;
        }

        public String getIsSelectInstallation() {
            return isSelectInstallation;
        }

        public void setIsSelectInstallation(String isSelectInstallation) {
            this.isSelectInstallation = isSelectInstallation;
        }

        public String getIsSelectStoneInstallation() {
            return isSelectStoneInstallation;
        }

        public void setIsSelectStoneInstallation(String isSelectStoneInstallation) {
            this.isSelectStoneInstallation = isSelectStoneInstallation;
        }

        public Object getJobFilesUrl() {
            return jobFilesUrl;
        }

        public void setJobFilesUrl(Object jobFilesUrl) {
            this.jobFilesUrl = jobFilesUrl;
        }

        public String getJobId() {
            return jobId;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public String getJobImagesUrl() {
            return jobImagesUrl;
        }

        public void setJobImagesUrl(String jobImagesUrl) {
            this.jobImagesUrl = jobImagesUrl;
        }

        public List<String> getJobNotes() {
            return jobNotes;
        }

        public void setJobNotes(List<String> jobNotes) {
            this.jobNotes = jobNotes;
        }

        public Long getJobStatusId() {
            return jobStatusId;
        }

        public void setJobStatusId(Long jobStatusId) {
            this.jobStatusId = jobStatusId;
        }

        public String getJobStatusName() {
            return jobStatusName;
        }

        public void setJobStatusName(String jobStatusName) {
            this.jobStatusName = jobStatusName;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public Object getPlumbingInstallationDate() {
            return plumbingInstallationDate;
        }

        public void setPlumbingInstallationDate(Object plumbingInstallationDate) {
            this.plumbingInstallationDate = plumbingInstallationDate;
        }

        public Object getSalesEmployeeId() {
            return salesEmployeeId;
        }

        public void setSalesEmployeeId(Object salesEmployeeId) {
            this.salesEmployeeId = salesEmployeeId;
        }

        public Object getServiceEmployeeId() {
            return serviceEmployeeId;
        }

        public void setServiceEmployeeId(Object serviceEmployeeId) {
            this.serviceEmployeeId = serviceEmployeeId;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStoneInstallationDatetime() {
            return stoneInstallationDatetime;
        }

        public void setStoneInstallationDatetime(String stoneInstallationDatetime) {
            this.stoneInstallationDatetime = stoneInstallationDatetime;
        }

        public String getStoneInstallationEmployeeId() {
            return stoneInstallationEmployeeId;
        }

        public void setStoneInstallationEmployeeId(String stoneInstallationEmployeeId) {
            this.stoneInstallationEmployeeId = stoneInstallationEmployeeId;
        }

        public String getSuperName() {
            return superName;
        }

        public void setSuperName(String superName) {
            this.superName = superName;
        }

        public String getSuperPhoneNumber() {
            return superPhoneNumber;
        }

        public void setSuperPhoneNumber(String superPhoneNumber) {
            this.superPhoneNumber = superPhoneNumber;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getWorkingEmployeeId() {
            return workingEmployeeId;
        }

        public void setWorkingEmployeeId(String workingEmployeeId) {
            this.workingEmployeeId = workingEmployeeId;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        /**
         * Zero because the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the constructor's read order. Example with jobStatusId 4 and a null isActive:
         * byte 0 is written for isActive, and later byte 1 and long 4 for jobStatusId.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address1);
            // writeValue puts a type tag before the value; a value of a type Parcel cannot write
            // makes it throw here, at write time.
            dest.writeValue(address2);
            dest.writeString(apartmentNumber);
            dest.writeString(city);
            dest.writeString(companyClientsId);
            dest.writeString(companyId);
            dest.writeString(companyName);
            dest.writeString(contractorEmail);
            dest.writeString(contractorName);
            dest.writeString(contractorPhoneNumber);
            dest.writeString(createdAt);
            dest.writeString(deliveryDatetime);
            dest.writeString(endDate);
            dest.writeString(imageThumbnailsUrl);
            if (isActive == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(isActive);
            }
            if (isDeleted == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(isDeleted);
            }
            dest.writeString(isSelectDeliveryInstallation);
            dest.writeString(isSelectInstallation);
            dest.writeString(isSelectStoneInstallation);
            dest.writeString(jobId);
            dest.writeString(jobImagesUrl);
            // writeStringList writes a count before the strings, or -1 for a null list, which
            // createStringArrayList turns back into null.
            dest.writeStringList(jobNotes);
            if (jobStatusId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(jobStatusId);
            }
            dest.writeString(jobStatusName);
            dest.writeString(jobTitle);
            dest.writeString(startDate);
            dest.writeString(state);
            dest.writeString(stoneInstallationDatetime);
            dest.writeString(stoneInstallationEmployeeId);
            dest.writeString(superName);
            dest.writeString(superPhoneNumber);
            dest.writeString(updatedAt);
            dest.writeString(workingEmployeeId);
            // zipcode is the last field on both sides; a new parcel field must be placed at
            // matching positions in both methods.
            dest.writeString(zipcode);
        }
    }
}
