/*
 * Keeps a work store and a list of work records, and copies each record's uuid string, in order,
 * into both ids and visitedIds. hasCycle checks a shared visited set against a chain's
 * prerequisite ids.
 */
package fever;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Continuation for fluent chaining of work requests. */
public final class WorkChain extends BaseWorkChain {
  public static final String TAG = Logger2.tagWithPrefix("WorkContinuationImpl");

  public final WorkStore workManager;
  public final List workRequests;
  public boolean wasEnqueued;
  public final ArrayList ids;
  public final ArrayList visitedIds;

  public WorkChain(WorkStore workManager, List workRequests) {
    this.workManager = workManager;
    this.workRequests = workRequests;
    this.ids = new ArrayList(workRequests.size());
    this.visitedIds = new ArrayList();
    for (int i = 0; i < workRequests.size(); i++) {
      String id = ((WorkRecord) workRequests.get(i)).uuid.toString();
      this.ids.add(id);
      this.visitedIds.add(id);
    }}

  /**
   * Adds the chain's ids to visited, then returns true as soon as any visited id is also a
   * prerequisite, leaving those ids in visited. Otherwise it removes them again and returns false.
   */
  public static boolean hasCycle(WorkChain current, HashSet<String> visited) {
    visited.addAll(current.ids);
    HashSet<String> prerequisites = newNameSet(current);
    Iterator<String> iterator = visited.iterator();

    while (iterator.hasNext()) {
      String id = iterator.next();
      if (prerequisites.contains(id)) {
        return true;
      }
    }

    visited.removeAll(current.ids);
    return false;
  }

  public static HashSet<String> newNameSet(WorkChain chain) {
    HashSet<String> set = new HashSet<>();

    return set;
  }}
