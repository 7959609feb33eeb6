package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseDao2 implements GenericDao<BranchDetails> {
    abstract public LiveData<List<BranchDetails>> getAll();

    public void register() {
        GenericDao.GenericDaoUtils.discard(BaseDao2.this);
    }

    private void save(List<BranchDetails> entity) {
        // The list is wrapped as the only element of the varargs array, which is why the task
        // reads params[0].
        new InsertTask(this).execute(new List[]{entity});
    }

    /**
     * When the contact details or their branch list is null, an empty list is still saved, so
     * insert runs with zero rows.
     */
    public final void insertFromRequest(AppContent cms) {
        List<BranchDetails> insertList = new ArrayList<BranchDetails>();

        ContentConfig config = cms.getContactDetails();
        if (config != null) {
            List<ContentConfig.Branch> configItems = config.getBranches();
            if (configItems != null) {

                for (ContentConfig.Branch item : configItems) {
                    // A new random UUID is made for every branch on every call, so processing the
                    // same content twice gives the same branch two different identifiers.
                    String uuid = UUID.randomUUID().toString();

                    String branchName = item.getBranchName();
                    String street = item.getStreet();
                    String district = item.getDistrict();
                    String county = item.getCounty();
                    String town = item.getTown();
                    String postcode = item.getPostcode();
                    String branchTelephone = item.getBranchTelephone();
                    String branchLatitude = item.getBranchLatitude();
                    String branchLongitude = item.getBranchLongitude();
                    String branchFax = item.getBranchFax();
                    String accessibilityText = item.getAccessibilityText();
                    String branchLeadsEmailAddress = item.getBranchLeadsEmailAddress();
                    String branchDescription = item.getBranchDescription();
                    String showStreetView = item.getShowStreetView();
                    String branchImage = item.getBranchImage();
                    String pointOfViewHeading = item.getPointOfViewHeading();
                    String branchOpeningTimes = item.getBranchOpeningTimes();
                    String pointOfViewPitch = item.getPointOfViewPitch();
                    String branchAliases = item.getBranchAliases();
                    String subBranch = item.getSubBranch();
                    String accessibilityLink = item.getAccessibilityLink();
                    String accessibilityHeader = item.getAccessibilityHeader();
                    String branchMessage = item.getBranchMessage();
                    String isAgency = item.getIsAgency();
                    String branchAgencyName = item.getBranchAgencyName();
                    String branchAgencyNotice = item.getBranchAgencyNotice();

                    // The argument order does not follow the order the fields were read: latitude
                    // and longitude come right after street, while county, town, district and
                    // postcode come later. Any new field must be placed where the BranchDetails
                    // constructor expects it, because every argument is a String and a wrong
                    // position still compiles.
                    insertList.add(new BranchDetails(uuid, branchName, street, branchLatitude, branchLongitude, branchLeadsEmailAddress, branchDescription, showStreetView, branchFax, branchTelephone, branchImage, pointOfViewHeading, branchOpeningTimes, county, town, district, postcode, pointOfViewPitch, branchAliases, subBranch, accessibilityLink, accessibilityHeader, accessibilityText, branchMessage, isAgency, branchAgencyName, branchAgencyNotice));
                }
            }
        }
        save(insertList);
    }

    static final class InsertTask extends AsyncTask {
        private final BaseDao2 dao;

        // Hands the raw task arguments to the typed overload below.
        @Override
        public Object doInBackground(Object[] os) {
            // The raw Object array is cast to List[] so that the typed overload below receives it.
            return doInBackground((List[]) os);
        }

        protected Void doInBackground(List<BranchDetails>... params) {
            dao.insert(params[0]);
            return null;
        }

        public InsertTask(BaseDao2 dao) {
            this.dao = dao;
        }
    }
}
