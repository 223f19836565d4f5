/*
 * Typed ORMLite DAO for VideoBean with Integer keys. It adds no queries of its own and passes the
 * connection and table config to BaseDaoImpl.
 */
package com.obdevo.todayplay.bean;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;

public class VideoDaoImpl extends BaseDaoImpl<VideoBean, Integer> {

    public VideoDaoImpl(ConnectionSource connectionSource,
                        DatabaseTableConfig<VideoBean> tableConfig) throws SQLException {
        super(connectionSource, tableConfig);
    }
}
