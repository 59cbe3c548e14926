-- Schema and seed data of the backend stand-in (BackendServer)
DROP ALL OBJECTS;

CREATE TABLE BottleShoot_Config (Id VARCHAR(64) PRIMARY KEY, Value VARCHAR(64), Extra_Value VARCHAR(255));
CREATE TABLE Users (Id INT AUTO_INCREMENT PRIMARY KEY, Name VARCHAR(100) NOT NULL, Number VARCHAR(10) NOT NULL UNIQUE,
    Device_Id VARCHAR(64), Balance INT NOT NULL DEFAULT 0, Winnings INT NOT NULL DEFAULT 0);
CREATE TABLE Tickets (Id INT AUTO_INCREMENT PRIMARY KEY, Price INT NOT NULL, Winning INT NOT NULL, Win_State BOOLEAN NOT NULL);
CREATE TABLE Vouchers (Id INT AUTO_INCREMENT PRIMARY KEY, Amount INT NOT NULL, Price INT NOT NULL);
CREATE TABLE Transactions (Id INT AUTO_INCREMENT PRIMARY KEY, Number VARCHAR(10) NOT NULL, Amount INT NOT NULL,
    Message VARCHAR(255), Type VARCHAR(32) NOT NULL, Timestamp VARCHAR(19) NOT NULL);
CREATE TABLE Withdrawals (Id INT AUTO_INCREMENT PRIMARY KEY, Number VARCHAR(10) NOT NULL, Upi VARCHAR(100) NOT NULL,
    Amount INT NOT NULL, Message VARCHAR(255), Status VARCHAR(16) NOT NULL, Timestamp VARCHAR(19) NOT NULL);

-- ACTIVE_VERSION: the version the app must have (1 is this build); PAYMENT_CHARGE: Value is the
-- withdrawal charge in percent, Extra_Value the fixed government charge in rupees
INSERT INTO BottleShoot_Config VALUES ('ACTIVE_VERSION', '1', NULL), ('PAYMENT_CHARGE', '2', '3');
INSERT INTO Tickets (Price, Winning, Win_State) VALUES (0, 5, TRUE), (10, 18, TRUE), (50, 90, FALSE);
INSERT INTO Vouchers (Amount, Price) VALUES (100, 100), (250, 240), (500, 470);
-- Players that a round can be matched against
INSERT INTO Users (Name, Number, Device_Id) VALUES ('Ravi', '9000000001', NULL), ('Meena', '9000000002', NULL);
