-- Builds the item database shipped as res/raw/joke_0..joke_4 (README says how):
-- 6008 placeholder items, ids 1..6008, and the empty collection table.
CREATE TABLE joke (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL);
CREATE TABLE collection (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL);
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 6008)
INSERT INTO joke SELECT i, '第' || i || '题', '第' || i || '题的答案' FROM n;
