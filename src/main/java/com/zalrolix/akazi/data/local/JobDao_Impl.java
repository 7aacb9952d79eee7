/*
 * Stores and reads job rows in a local SQLite table named jobs through Room. Writes use one
 * insert-or-replace statement that binds 22 columns from a JobEntity, with its three list fields
 * flattened to strings by a shared Converters instance. Two reusable update statements each add
 * one to a counter column of the row chosen by id. Reads map each cursor row back into a JobEntity
 * by column name, rebuilding the list fields. One-shot operations are suspend calls run through
 * CoroutinesRoom.execute, while observeOpen and observeByEmployer return Flows that Room re-runs
 * whenever the jobs table changes, so any write made here triggers a fresh emission.
 */
package com.zalrolix.akazi.data.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method works against the single RoomDatabase passed to the constructor. The adapter and
 * statements below are built once per instance and reused by all later calls.
 */
public final class JobDao_Impl implements JobDao {
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert-or-replace for jobs. Both upsert and upsertAll use it, so a change
     * to its column list or bind order affects both.
     */
    private final EntityInsertionAdapter<JobEntity> __insertionAdapterOfJobEntity;
    /**
     * A reusable update statement: acquire hands out the compiled statement, and release must
     * follow so the next caller can get it back.
     */
    private final SharedSQLiteStatement __preparedStmtOfIncrementApplications;
    /**
     * Paired with incrementViews in the same acquire-bind-release pattern as the applications
     * statement above.
     */
    private final SharedSQLiteStatement __preparedStmtOfIncrementViews;
    /**
     * One converter is shared by writes and reads. fromList produces the string stored in a list
     * column and toList rebuilds the list from that string, so the two must stay inverse for list
     * fields to round-trip.
     */
    private final Converters __converters = new Converters();

    public JobDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJobEntity = new EntityInsertionAdapter<JobEntity>(__db) {
            @Override
            protected String createQuery() {
                // On a conflict with an existing key or unique constraint, the old row is deleted
                // and the new one written, so an upsert overwrites rather than failing on a
                // duplicate. The 22 placeholders are filled by position in bind, in the same order
                // as this column list.
                return "INSERT OR REPLACE INTO `jobs` (`id`,`employerId`,`title`,`description`,`category`,`sector`,`location`,`employmentType`,`salaryMin`,`salaryMax`,`salaryCurrency`,`deadline`,`requirements`,`responsibilities`,`experienceLevel`,`remoteOption`,`status`,`createdAt`,`viewsCount`,`applicationsCount`,`skillsRequired`,`minExperienceYears`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, JobEntity jobEntity) {
                // Indices are 1-based and follow the column list above. Moving or adding a column
                // means renumbering every bind after it.
                supportSQLiteStatement.bindString(1, jobEntity.getId());
                supportSQLiteStatement.bindString(2, jobEntity.getEmployerId());
                supportSQLiteStatement.bindString(3, jobEntity.getTitle());
                supportSQLiteStatement.bindString(4, jobEntity.getDescription());
                supportSQLiteStatement.bindString(5, jobEntity.getCategory());
                supportSQLiteStatement.bindString(6, jobEntity.getSector());
                supportSQLiteStatement.bindString(7, jobEntity.getLocation());
                supportSQLiteStatement.bindString(8, jobEntity.getEmploymentType());
                // Salary bounds are stored as integers, and the reads below take them back with
                // getInt.
                supportSQLiteStatement.bindLong(9, jobEntity.getSalaryMin());
                supportSQLiteStatement.bindLong(10, jobEntity.getSalaryMax());
                supportSQLiteStatement.bindString(11, jobEntity.getSalaryCurrency());
                // deadline and createdAt go in as longs and come back through getLong, so their
                // full range survives the round trip.
                supportSQLiteStatement.bindLong(12, jobEntity.getDeadline());
                // Each list field goes in as a single string from the converter. toList on the
                // same converter undoes this when the row is read.
                supportSQLiteStatement.bindString(13, JobDao_Impl.this.__converters.fromList(jobEntity.getRequirements()));
                supportSQLiteStatement.bindString(14, JobDao_Impl.this.__converters.fromList(jobEntity.getResponsibilities()));
                supportSQLiteStatement.bindString(15, jobEntity.getExperienceLevel());
                supportSQLiteStatement.bindString(16, jobEntity.getRemoteOption());
                supportSQLiteStatement.bindString(17, jobEntity.getStatus());
                supportSQLiteStatement.bindLong(18, jobEntity.getCreatedAt());
                // The counters are written as whatever the entity holds. An upsert of an entity
                // read earlier therefore overwrites counts raised since then by incrementViews or
                // incrementApplications.
                supportSQLiteStatement.bindLong(19, jobEntity.getViewsCount());
                supportSQLiteStatement.bindLong(20, jobEntity.getApplicationsCount());
                supportSQLiteStatement.bindString(21, JobDao_Impl.this.__converters.fromList(jobEntity.getSkillsRequired()));
                supportSQLiteStatement.bindLong(22, jobEntity.getMinExperienceYears());
            }
        };
        // The value is added inside SQL, so the current count never has to be read first. With
        // viewsCount 5, the row ends with 6. An id that matches no row changes nothing and raises
        // no error.
        this.__preparedStmtOfIncrementViews = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE jobs SET viewsCount = viewsCount + 1 WHERE id = ?";
            }
        };
        // Same in-place rule for applicationsCount: 0 becomes 1, and an unknown id updates zero
        // rows.
        this.__preparedStmtOfIncrementApplications = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE jobs SET applicationsCount = applicationsCount + 1 WHERE id = ?";
            }
        };
    }

    @Override
    public Object upsertAll(final List<JobEntity> list, Continuation<? super Unit> continuation) {
        // true selects Room's transaction context, so the callable runs off the caller's thread.
        // The suspend result comes back by resuming the continuation.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Wrapping the whole list in one transaction makes it all-or-nothing. If the third
                // of five rows throws, endTransaction runs without setTransactionSuccessful, and
                // the first two inserts are rolled back.
                JobDao_Impl.this.__db.beginTransaction();
                try {
                    // Runs the shared insert once per element. An empty list writes nothing, and
                    // the transaction still commits.
                    JobDao_Impl.this.__insertionAdapterOfJobEntity.insert(list);
                    JobDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on every path out of the try. It commits only when
                    // setTransactionSuccessful was reached before it.
                    JobDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(final JobEntity jobEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                JobDao_Impl.this.__db.beginTransaction();
                try {
                    // Uses the same statement and replace rule as upsertAll, for a single entity.
                    JobDao_Impl.this.__insertionAdapterOfJobEntity.insert(jobEntity);
                    JobDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    JobDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object incrementViews(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before the transaction opens. The outer finally returns the
                // statement even when the update or the transaction throws, so it cannot stay
                // checked out.
                SupportSQLiteStatement acquire = JobDao_Impl.this.__preparedStmtOfIncrementViews.acquire();
                acquire.bindString(1, id);
                try {
                    JobDao_Impl.this.__db.beginTransaction();
                    try {
                        // The changed-row count is discarded. It is 1 when the id exists and 0
                        // otherwise.
                        acquire.executeUpdateDelete();
                        JobDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        JobDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    JobDao_Impl.this.__preparedStmtOfIncrementViews.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object incrementApplications(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Mirrors incrementViews: acquire and bind first, then the transaction, with
                // release in the outer finally.
                SupportSQLiteStatement acquire = JobDao_Impl.this.__preparedStmtOfIncrementApplications.acquire();
                acquire.bindString(1, id);
                try {
                    JobDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        JobDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        JobDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    JobDao_Impl.this.__preparedStmtOfIncrementApplications.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<JobEntity>> observeOpen() {
        // No arguments are bound. Rows are kept only when status equals the literal OPEN, and they
        // are ordered with the newest createdAt first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM jobs WHERE status = 'OPEN' ORDER BY createdAt DESC", 0);
        // false means each read is not wrapped in a transaction. Naming jobs makes Room re-run
        // call and emit a new list whenever that table is written, including by the upserts and
        // increments in this class.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"jobs"}, new Callable<List<JobEntity>>() {
            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<JobEntity> call() throws Exception {
                // Each emission opens a new cursor on the same query. Closing it in finally keeps
                // cursors from piling up across emissions, while the query itself stays acquired
                // for the next run.
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    // Looking columns up by name lets SELECT * return them in any order. If a
                    // column is missing from the table, this throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sector");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "employmentType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "salaryMin");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "salaryMax");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "salaryCurrency");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deadline");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "requirements");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "responsibilities");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "experienceLevel");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "remoteOption");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "viewsCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "applicationsCount");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "skillsRequired");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "minExperienceYears");
                    // getCount only presizes the list. An empty result gives an empty list, not
                    // null.
                    ArrayList<JobEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor arguments are positional and must match JobEntity's
                        // parameter order. The three list columns pass through toList.
                        arrayList.add(new JobEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow13)), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow14)), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow21)), query.getInt(columnIndexOrThrow22)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Object findById(final String id, Continuation<? super JobEntity> continuation) {
        // LIMIT 1 stops after the first match. The id is bound once, before the read is scheduled.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM jobs WHERE id = ? LIMIT 1", 1);
        acquire.bindString(1, id);
        // The cancellation signal lets the read stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<JobEntity>() {
            @Override
            public JobEntity call() throws Exception {
                JobEntity jobEntity;
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sector");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "employmentType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "salaryMin");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "salaryMax");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "salaryCurrency");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deadline");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "requirements");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "responsibilities");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "experienceLevel");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "remoteOption");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "viewsCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "applicationsCount");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "skillsRequired");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "minExperienceYears");
                    // moveToFirst is false when no row matched, and that case yields null rather
                    // than an exception.
                    if (query.moveToFirst()) {
                        jobEntity = new JobEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow13)), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow14)), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow21)), query.getInt(columnIndexOrThrow22));
                    } else {
                        jobEntity = null;
                    }
                    return jobEntity;
                } finally {
                    query.close();
                    // Unlike the Flow queries, this query runs only once, so it is released
                    // together with its cursor.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<JobEntity>> observeByEmployer(final String employerId) {
        // employerId is bound once, when the Flow is built. To watch another employer, call this
        // method again and collect the new Flow.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM jobs WHERE employerId = ? ORDER BY createdAt DESC", 1);
        acquire.bindString(1, employerId);
        // The callable re-runs on any write to jobs, even a write to another employer's row, and
        // emits this employer's full list again.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"jobs"}, new Callable<List<JobEntity>>() {
            // The query is reused on every emission, so it is only released once the callable is collected.
            @Override
            protected void finalize() {
                acquire.release();
            }

            @Override
            public List<JobEntity> call() throws Exception {
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sector");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "employmentType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "salaryMin");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "salaryMax");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "salaryCurrency");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deadline");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "requirements");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "responsibilities");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "experienceLevel");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "remoteOption");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "viewsCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "applicationsCount");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "skillsRequired");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "minExperienceYears");
                    // Presizes only. An employer with no jobs gets an empty list on each emission.
                    ArrayList<JobEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new JobEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow13)), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow14)), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow21)), query.getInt(columnIndexOrThrow22)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here, because the bound query is reused by later
                    // emissions.
                    query.close();
                }
            }
        });
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        // COUNT(*) takes no arguments and reads one integer from column 0.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM jobs", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    // COUNT(*) returns a single row even for an empty table, giving 0 there. The
                    // fallback to 0 covers only a cursor with no row at all.
                    return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<JobEntity>> continuation) {
        // There is no ORDER BY, so the list comes back in whatever order SQLite returns and
        // callers must not rely on it.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM jobs", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<JobEntity>>() {
            @Override
            public List<JobEntity> call() throws Exception {
                Cursor query = DBUtil.query(JobDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "employerId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "description");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "category");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "sector");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "location");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "employmentType");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "salaryMin");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "salaryMax");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "salaryCurrency");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "deadline");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "requirements");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "responsibilities");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "experienceLevel");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "remoteOption");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "status");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "viewsCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "applicationsCount");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "skillsRequired");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "minExperienceYears");
                    // Presizes to the row count. An empty table yields an empty list.
                    ArrayList<JobEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new JobEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getLong(columnIndexOrThrow12), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow13)), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow14)), query.getString(columnIndexOrThrow15), query.getString(columnIndexOrThrow16), query.getString(columnIndexOrThrow17), query.getLong(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), JobDao_Impl.this.__converters.toList(query.getString(columnIndexOrThrow21)), query.getInt(columnIndexOrThrow22)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // This is a one-shot read, so the query is returned to Room's pool once the
                    // cursor is closed.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Reports no extra type converters for Room to supply to this class, because Converters is
     * created directly in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
