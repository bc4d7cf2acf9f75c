-- The shop's tables, named and spelled as the app's queries use them.
CREATE TABLE Company (ID INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(255), GSTIN VARCHAR(255));
CREATE TABLE Inventory (Itemname VARCHAR(255), Partnumber VARCHAR(255), Price VARCHAR(255), Alias VARCHAR(255));
CREATE TABLE cart (CustomerName VARCHAR(255), Quantity VARCHAR(255), Amount VARCHAR(255), Itemname VARCHAR(255));
CREATE TABLE setorder (Quantity VARCHAR(255), Amount VARCHAR(255), Itemname VARCHAR(255), CutomerName VARCHAR(255), status VARCHAR(255));
