/*
 * Marker interface for a corporation DAO; it declares no operations.
 */
package com.alrebex.cardmanagement.app.dao;

public interface ICorpDao {
}
