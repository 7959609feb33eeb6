package app.registration;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseDao2 implements GenericDao<BranchDetails> {
    abstract public LiveData<List<BranchDetails>> findAll();

    public void register() {
        GenericDao.registry.register(BaseDao2.this);
    }

    private void save(List<BranchDetails> entity) {
        new InsertTask(this).execute(new List[]{entity});
    }

    public final void insertFromRequest(AppContent cms) {
        List<BranchDetails> insertList = new ArrayList<BranchDetails>();

        ContentConfig config = cms.config();
        if (config != null) {
            List<ContentConfig.Item> configItems = config.items();
            if (configItems != null) {

                for (ContentConfig.Item item : configItems) {
                    String uuid = UUID.randomUUID().toString();

                    String branchName = item.branchName();
                    String branchCode = item.branchCode();
                    String address = item.address();
                    String city = item.city();
                    String state = item.state();
                    String country = item.country();
                    String postalCode = item.postalCode();
                    String latitude = item.latitude();
                    String longitude = item.longitude();
                    String phone = item.phone();
                    String email = item.email();
                    String fax = item.fax();
                    String website = item.website();
                    String openingTime = item.openingTime();
                    String closingTime = item.closingTime();
                    String workingDays = item.workingDays();
                    String managerName = item.managerName();
                    String region = item.region();
                    String district = item.district();
                    String branchType = item.branchType();
                    String status = item.status();
                    String imageUrl = item.imageUrl();
                    String description = item.description();
                    String services = item.services();
                    String createdAt = item.createdAt();
                    String updatedAt = item.updatedAt();

                    insertList.add(new BranchDetails(uuid, branchName, branchCode, latitude, longitude, fax, website, openingTime, phone, postalCode, closingTime, workingDays, managerName, city, state, address, country, region, district, branchType, status, imageUrl, email, description, services, createdAt, updatedAt));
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
