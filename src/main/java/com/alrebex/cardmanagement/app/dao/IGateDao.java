/*
 * Marker interface for the gate DAO; it declares no operations of its own.
 */
package com.alrebex.cardmanagement.app.dao;

public interface IGateDao {
}
