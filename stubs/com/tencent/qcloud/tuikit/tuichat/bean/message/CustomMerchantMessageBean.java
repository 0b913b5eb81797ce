// Stand-in for the chat kit's merchant job-offer message (com.tencent.qcloud.tuikit.tuichat.bean.message.
// CustomMerchantMessageBean); without an IM service no message arrives to fill it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomMerchantMessageBean extends TUIMessageBean {
    private String jobId;
    private String merchantId;
    private String merchantName;
    private int applyStatus;
    private String title;
    private String jobName;
    private String content;
    private String buttonName;
    private String salary;
    private String salaryUnitName;
    private String jobDescription;
    private int ageLimit;
    private int ageMax;
    private int ageMin;
    private int gender;
    private boolean needComputer;

    public String getJobId() {
        return jobId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getJobName() {
        return jobName;
    }

    public String getContent() {
        return content;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getSalary() {
        return salary;
    }

    public String getSalaryUnitName() {
        return salaryUnitName;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public int getAgeMax() {
        return ageMax;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public int getGender() {
        return gender;
    }

    public boolean getNeedComputer() {
        return needComputer;
    }
}
