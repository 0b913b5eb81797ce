/*
 * Runs as the completion callback of deleteByType. It converts each fetched JobItem into a
 * JobPositionItem tagged with the fragment's companyId, then saves them all with a callback that
 * ignores the result.
 */
package com.galtaro.jiws.ui.fragment.home;

import com.galtaro.device.utils.FieldCopier;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import app.entity.JobPositionItem;

import app.repository.JobPositionRepository;

import app.model2.JobListResponse;

// Stores the loaded jobs locally once the company's old entries are deleted.
class JobSaveConsumer implements Consumer<Boolean> {
    final CompanyFragment fragment;
    /**
     * A raw list whose elements are cast to JobListResponse.JobItem in accept; any other element
     * type throws ClassCastException.
     */
    final ArrayList items;

    JobSaveConsumer(final CompanyFragment fragment, final ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void accept(final Boolean aBoolean) throws Throwable {
        ArrayList<JobPositionItem> positionItems = new ArrayList<>();

        for (Object o : items) {
            JobListResponse.JobItem jobItem = (JobListResponse.JobItem) o;
            JobPositionItem item = new JobPositionItem();
            // companyId is read from the fragment when the save runs, not when this consumer was
            // built.
            item.type = fragment.companyId;
            FieldCopier.copyFields(jobItem, item);
            positionItems.add(item);
        }
        JobPositionRepository repository = JobPositionRepository.getInstance(fragment.getActivity());
        repository.saveAll(positionItems, new NoOpConsumer(this));
    }
}
