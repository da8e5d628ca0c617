/*
 * Marker interface for the corporate NFC card DAO, with no operations.
 */
package com.alrebex.cardmanagement.app.dao;

public interface ICorpNfcCardDao {
}
