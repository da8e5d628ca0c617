/*
 * Binds the generic base DAO contract to GateReader entities keyed by Integer.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.model.GateReader;

public interface IGateReaderDao extends IBaseDao<GateReader, Integer> {

}
