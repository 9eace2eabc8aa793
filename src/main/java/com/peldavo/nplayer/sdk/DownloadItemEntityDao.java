/*
 * Room data-access contract for stored download items: lookup by UUID or task id, listing all or
 * by status string, insert, update, and bulk or full delete.
 */
package com.peldavo.nplayer.sdk;

import java.util.List;
import java.util.UUID;

public interface DownloadItemEntityDao {
    void deleteAll();

    void deleteMany(DownloadItemEntity... downloadItemEntityArr);

    DownloadItemEntity findById(UUID id);

    DownloadItemEntity findByTaskId(long taskId);

    List<DownloadItemEntity> getAll();

    List<DownloadItemEntity> getAllByStatus(String status);

    void insert(DownloadItemEntity downloadItemEntity);

    void update(DownloadItemEntity downloadItemEntity);
}
